/*
 * Response bean extending EntityBO that carries a level number and a level introduction URL as
 * strings, through plain getters and setters.
 */
package com.daldavia.response;

public class UserLevel extends EntityBO{
	//                      等级数                                            等级介绍链接
	private String lvlnum,lvlintrourl;

	public String getLvlnum() {
		return lvlnum;
	}

	public void setLvlnum(String lvlnum) {
		this.lvlnum = lvlnum;
	}

	public String getLvlintrourl() {
		return lvlintrourl;
	}

	public void setLvlintrourl(String lvlintrourl) {
		this.lvlintrourl = lvlintrourl;
	}
}
