/*
 * Holds report chart data as two lists, one of bar entries and one of line entries. Each bar entry
 * carries three name lists. Each line entry carries a list of names and a list of sales pairs, all
 * as strings. The class and its nested types only store and return these lists, and no value is
 * totalled or checked here.
 */
package com.daldavia.response;

import java.util.List;

/**
 * 报告中心的对应的
 */
public class ReportformcenterdataMode extends EntityBO {
	/**
	 * Both lists stay null until their setters run, and the getters return the stored list object
	 * itself.
	 */
	private List<BardatainfoEntity> bardatainfo;
	private List<LinedatainfoEntity> linedatainfo;

	public void setBardatainfo(List<BardatainfoEntity> bardatainfo) {
		this.bardatainfo = bardatainfo;
	}

	public void setLinedatainfo(List<LinedatainfoEntity> linedatainfo) {
		this.linedatainfo = linedatainfo;
	}

	public List<BardatainfoEntity> getBardatainfo() {
		return bardatainfo;
	}

	public List<LinedatainfoEntity> getLinedatainfo() {
		return linedatainfo;
	}

	/**
	 * Its three lists are independent. Nothing keeps spinfo, mcinfo and cominfo the same length or
	 * lines up their positions.
	 */
	public static class BardatainfoEntity {
		private List<SpinfoEntity> spinfo;
		private List<McinfoEntity> mcinfo;
		private List<CominfoEntity> cominfo;

		public void setSpinfo(List<SpinfoEntity> spinfo) {
			this.spinfo = spinfo;
		}

		public void setMcinfo(List<McinfoEntity> mcinfo) {
			this.mcinfo = mcinfo;
		}

		public void setCominfo(List<CominfoEntity> cominfo) {
			this.cominfo = cominfo;
		}

		public List<SpinfoEntity> getSpinfo() {
			return spinfo;
		}

		public List<McinfoEntity> getMcinfo() {
			return mcinfo;
		}

		public List<CominfoEntity> getCominfo() {
			return cominfo;
		}

		public static class SpinfoEntity {
			private String spname;

			public void setSpname(String spname) {
				this.spname = spname;
			}

			public String getSpname() {
				return spname;
			}
		}

		/**
		 * Keeps two name strings, mcname and mcpname, side by side in one entry.
		 */
		public static class McinfoEntity {
			private String mcname;
			private String mcpname;

			public void setMcname(String mcname) {
				this.mcname = mcname;
			}

			public void setMcpname(String mcpname) {
				this.mcpname = mcpname;
			}

			public String getMcname() {
				return mcname;
			}

			public String getMcpname() {
				return mcpname;
			}
		}

		/**
		 * This CominfoEntity is nested in BardatainfoEntity. It is a different type from the one
		 * inside LinedatainfoEntity, although both hold one comname string.
		 */
		public static class CominfoEntity {
			/**
			 * comname : 测试的销量
			 */
			private String comname;

			public void setComname(String comname) {
				this.comname = comname;
			}

			public String getComname() {
				return comname;
			}
		}
	}

	public static class LinedatainfoEntity {
		private List<CominfoEntity> cominfo;
		private List<SalesinfoEntity> salesinfo;

		public void setCominfo(List<CominfoEntity> cominfo) {
			this.cominfo = cominfo;
		}

		public void setSalesinfo(List<SalesinfoEntity> salesinfo) {
			this.salesinfo = salesinfo;
		}

		public List<CominfoEntity> getCominfo() {
			return cominfo;
		}

		public List<SalesinfoEntity> getSalesinfo() {
			return salesinfo;
		}

		/**
		 * References to CominfoEntity inside LinedatainfoEntity resolve to this nested class. As a
		 * result, a bar cominfo list and a line cominfo list cannot be assigned to each other.
		 */
		public static class CominfoEntity {
			/**
			 * comname : 成交数量
			 */
			private String comname;

			public void setComname(String comname) {
				this.comname = comname;
			}

			public String getComname() {
				return comname;
			}
		}

		public static class SalesinfoEntity {
			/**
			 * salesname : 张三1
			 * salespname : 20/80个
			 */
			private String salesname;
			private String salespname;

			public void setSalesname(String salesname) {
				this.salesname = salesname;
			}

			public void setSalespname(String salespname) {
				this.salespname = salespname;
			}

			public String getSalesname() {
				return salesname;
			}

			public String getSalespname() {
				return salespname;
			}
		}
	}
}
