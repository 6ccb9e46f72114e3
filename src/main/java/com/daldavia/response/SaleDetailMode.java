/*
 * Holds one person's profile as eight strings: two times, a department, a leader, a phone, a name,
 * performance text and an icon link. All are set and read through plain accessors.
 */
package com.daldavia.response;

/**
 * 销售的详细资料
 */
public class SaleDetailMode extends EntityBO {
	/**
	 * Both times are kept as received text, so ordering them needs parsing first.
	 */
	private String createtime;
	private String lastlogintime;
	private String department;
	private String leader;
	private String tel;
	private String name;
	/**
	 * Kept as a string, so any number in it must be parsed before comparing or summing.
	 */
	private String perform;
	private String iconurl;

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setLastlogintime(String lastlogintime) {
		this.lastlogintime = lastlogintime;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setLeader(String leader) {
		this.leader = leader;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPerform(String perform) {
		this.perform = perform;
	}

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getLastlogintime() {
		return lastlogintime;
	}

	public String getDepartment() {
		return department;
	}

	public String getLeader() {
		return leader;
	}

	public String getTel() {
		return tel;
	}

	public String getName() {
		return name;
	}

	public String getPerform() {
		return perform;
	}

	public String getIconurl() {
		return iconurl;
	}
}
