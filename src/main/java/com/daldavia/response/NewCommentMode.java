/*
 * Holds a comment count next to a list of comment records, each with the author's icon link, name,
 * time and text, all kept as strings.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 类的作用：最新评论的
 */
public class NewCommentMode extends EntityBO{
	private List<AssessinfoEntity> assessinfo;
	/**
	 * Stored on its own and never derived from assessinfo in this class, so nothing keeps it equal
	 * to that list's size.
	 */
	private String assessnum;

	public void setAssessnum(String assessnum) {
		this.assessnum = assessnum;
	}

	public void setAssessinfo(List<AssessinfoEntity> assessinfo) {
		this.assessinfo = assessinfo;
	}

	public String getAssessnum() {
		return assessnum;
	}

	public List<AssessinfoEntity> getAssessinfo() {
		return assessinfo;
	}

	/**
	 * Static nested record whose fields all stay null until their setters run.
	 */
	public static class AssessinfoEntity {
		private String usericonurl;
		private String username;
		private String usertime;
		private String usercontent;

		public void setUsericonurl(String usericonurl) {
			this.usericonurl = usericonurl;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setUsertime(String usertime) {
			this.usertime = usertime;
		}

		public void setUsercontent(String usercontent) {
			this.usercontent = usercontent;
		}

		public String getUsericonurl() {
			return usericonurl;
		}

		public String getUsername() {
			return username;
		}

		public String getUsertime() {
			return usertime;
		}

		public String getUsercontent() {
			return usercontent;
		}
	}
}
