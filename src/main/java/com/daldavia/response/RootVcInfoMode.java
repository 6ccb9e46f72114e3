/*
 * Holds a flat set of link and phone strings plus a gallery list of typed images. Every field is
 * set and read by its own plain accessor, with no checks, defaults or parsing. A value the
 * response omits stays null, and callers must check it before use.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 类的作用：地接社的介绍的
 */
public class RootVcInfoMode extends EntityBO {
	/**
	 * Fields ending in url hold link strings as received, and nothing here checks that they are
	 * well formed.
	 */
	private String companycourseurl;
	private String privatecellarurl;
	private String membercluburl;
	private String threedurl;
	private String companycultureurl;
	/**
	 * Fields ending in tel hold phone strings as text, so any prefix or separator in them is kept
	 * as received.
	 */
	private String payservertel;
	private String organicfoodurl;
	private String joinusurl;
	private String privatecellartel;
	private String custommadeurl;
	private String vandstel;
	private String companyintrourl;
	private String resserviceurl;
	private String chairmansayurl;
	/**
	 * Null until setGalleryinfo runs. The getter returns this same list, so a caller that changes
	 * it changes the stored one.
	 */
	private List<GalleryinfoEntity> galleryinfo;

	public void setCompanycourseurl(String companycourseurl) {
		this.companycourseurl = companycourseurl;
	}

	public void setPrivatecellarurl(String privatecellarurl) {
		this.privatecellarurl = privatecellarurl;
	}

	public void setMembercluburl(String membercluburl) {
		this.membercluburl = membercluburl;
	}

	public void setThreedurl(String threedurl) {
		this.threedurl = threedurl;
	}

	public void setCompanycultureurl(String companycultureurl) {
		this.companycultureurl = companycultureurl;
	}

	public void setPayservertel(String payservertel) {
		this.payservertel = payservertel;
	}

	public void setOrganicfoodurl(String organicfoodurl) {
		this.organicfoodurl = organicfoodurl;
	}

	public void setJoinusurl(String joinusurl) {
		this.joinusurl = joinusurl;
	}

	public void setPrivatecellartel(String privatecellartel) {
		this.privatecellartel = privatecellartel;
	}

	public void setCustommadeurl(String custommadeurl) {
		this.custommadeurl = custommadeurl;
	}

	public void setVandstel(String vandstel) {
		this.vandstel = vandstel;
	}

	public void setCompanyintrourl(String companyintrourl) {
		this.companyintrourl = companyintrourl;
	}

	public void setResserviceurl(String resserviceurl) {
		this.resserviceurl = resserviceurl;
	}

	public void setChairmansayurl(String chairmansayurl) {
		this.chairmansayurl = chairmansayurl;
	}

	public void setGalleryinfo(List<GalleryinfoEntity> galleryinfo) {
		this.galleryinfo = galleryinfo;
	}

	public String getCompanycourseurl() {
		return companycourseurl;
	}

	public String getPrivatecellarurl() {
		return privatecellarurl;
	}

	public String getMembercluburl() {
		return membercluburl;
	}

	public String getThreedurl() {
		return threedurl;
	}

	public String getCompanycultureurl() {
		return companycultureurl;
	}

	public String getPayservertel() {
		return payservertel;
	}

	public String getOrganicfoodurl() {
		return organicfoodurl;
	}

	public String getJoinusurl() {
		return joinusurl;
	}

	public String getPrivatecellartel() {
		return privatecellartel;
	}

	public String getCustommadeurl() {
		return custommadeurl;
	}

	public String getVandstel() {
		return vandstel;
	}

	public String getCompanyintrourl() {
		return companyintrourl;
	}

	public String getResserviceurl() {
		return resserviceurl;
	}

	public String getChairmansayurl() {
		return chairmansayurl;
	}

	public List<GalleryinfoEntity> getGalleryinfo() {
		return galleryinfo;
	}

	/**
	 * Each gallery item pairs an image link with a gallerytype string. A caller that groups images
	 * by type must compare these strings itself.
	 */
	public static class GalleryinfoEntity {
		/**
		 * Held as text, so any comparison against known type values is an exact string match.
		 */
		private String gallerytype;
		private String imgurl;

		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}

		public void setGallerytype(String gallerytype) {
			this.gallerytype = gallerytype;
		}

		public String getImgurl() {
			return imgurl;
		}

		public String getGallerytype() {
			return gallerytype;
		}
	}
}
