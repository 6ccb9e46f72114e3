/*
 * Holds a list of consultant records, each a flat set of text values for id, icon link, name,
 * phone, creation time and area. The outer object only stores and returns that list, and the
 * nested type only stores and returns its six strings.
 */
package com.daldavia.response;

import java.util.List;

public class MembershipMode extends EntityBO {

	/**
	 * Null until setMembershipconsulatantinfo is called. The getter hands back this same list
	 * object, so any change a caller makes to it shows up here too.
	 */
	private List<MembershipconsulatantinfoEntity> membershipconsulatantinfo;

	public void setMembershipconsulatantinfo(
			List<MembershipconsulatantinfoEntity> membershipconsulatantinfo) {
		this.membershipconsulatantinfo = membershipconsulatantinfo;
	}

	public List<MembershipconsulatantinfoEntity> getMembershipconsulatantinfo() {
		return membershipconsulatantinfo;
	}

	/**
	 * Static nested, so it can be created without an enclosing MembershipMode instance.
	 */
	public static class MembershipconsulatantinfoEntity {
		private String membershipconsulatantid;
		private String iconurl;
		private String name;
		private String tel;
		private String createtime;
		private String area;

		public void setMembershipconsulatantid(String membershipconsulatantid) {
			this.membershipconsulatantid = membershipconsulatantid;
		}

		public void setIconurl(String iconurl) {
			this.iconurl = iconurl;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getMembershipconsulatantid() {
			return membershipconsulatantid;
		}

		public String getIconurl() {
			return iconurl;
		}

		public String getName() {
			return name;
		}

		public String getTel() {
			return tel;
		}

		public String getCreatetime() {
			return createtime;
		}

		public String getArea() {
			return area;
		}
	}
}
