/*
 * Plain holder for one catalogue entry, filled through setters. Only name, image and appSrc can be
 * read back, as getTitle, getIconUrl and getAppSrc; id, total and imgSrc are stored with no
 * getter.
 */
package com.example.model;

/** An app of the catalogue: the server's Id, Total, Name, Image, ImgSrc and AppSrc. */
public class AppEntry {
	private int id;
	private int total;
	private String name;
	private String image;
	private String imgSrc;
	private String appSrc;

	public void setId(int id) {
		this.id = id;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}

	public void setAppSrc(String appSrc) {
		this.appSrc = appSrc;
	}

	public String getTitle() {
		return name;
	}

	public String getIconUrl() {
		return image;
	}

	public String getAppSrc() {
		return appSrc;
	}
}
