/*
 * Fills the inherited quiz screen with statement-and-argument questions by overriding
 * Initialize_Set and reusing the topic's practice resource arrays. It writes only num, opt and
 * ans. It reads res, seq, i and the question and option views inherited from
 * StatementAssumption_QuizSet, so those must already be bound when it runs.
 */
package com.daltelix.mathexampreparation;

public class StatementArguement_QuizSet extends StatementAssumption_QuizSet {

    @Override
    public void Initialize_Set(int set_number) {
        // Set numbers 0 to 7 pick practice arrays 1 to 8; any other value falls to default and
        // loads set 1.
        switch (set_number) {
            case 0:
            default:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set1);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set1);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set1);
                break;
            case 1:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set2);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set2);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set2);
                break;
            case 2:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set3);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set3);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set3);
                break;
            case 3:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set4);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set4);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set4);
                break;
            case 4:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set5);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set5);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set5);
                break;
            case 5:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set6);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set6);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set6);
                break;
            case 6:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set7);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set7);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set7);
                break;
            case 7:
                num = res.getStringArray(R.array.question_statement_arguement_practice_set8);
                opt = res.getStringArray(R.array.answer_statement_arguement_practice_set8);
                ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set8);
                break;
        }

        // Shows question i with its label, text and four options, which sit at opt[4i] to
        // opt[4i+3]; for i = 5 that is opt[20] to opt[23].
        numbering.setText(seq[i]);
        question.setText(num[i]);
        rb0.setText(opt[i * 4]);
        rb1.setText(opt[i * 4 + 1]);
        rb2.setText(opt[i * 4 + 2]);
        rb3.setText(opt[i * 4 + 3]);
    }
}
