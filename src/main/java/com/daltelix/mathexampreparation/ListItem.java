/*
 * Plain holder for one CustomListAdapter row: three strings shown as text and a drawable resource
 * id for the image, all set through setters and null or zero until then.
 */
package com.daltelix.mathexampreparation;

/**
 * One row of a CustomListAdapter list: image, title, total question and last update.
 */
public class ListItem {

	private String title;
	private String totalQuestion;
	private String lastUpdate;
	/**
	 * Passed to ImageView.setImageResource, so it must be a drawable id.
	 */
	private int imageId;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTotalQuestion() {
		return totalQuestion;
	}

	public void setTotalQuestion(String totalQuestion) {
		this.totalQuestion = totalQuestion;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
}
