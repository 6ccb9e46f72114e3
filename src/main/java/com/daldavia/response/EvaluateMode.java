package com.daldavia.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价订单的商品列表 (orderformassesscommoditylist)
 */
public class EvaluateMode extends EntityBO {

    private List<CommodityinfoEntity> commodityinfo;

    public List<CommodityinfoEntity> getCommodityinfo() {
        return commodityinfo;
    }

    /**
     * One goods item to evaluate. content and imageinfo are filled on the phone: the typed text
     * and the encoded pictures the user adds.
     */
    public static class CommodityinfoEntity {
        private String commodityid;
        private String namech;
        private String nameen;
        private String imgurl;
        private String content;
        private List<String> imageinfo = new ArrayList<String>();

        public String getCommodityid() {
            return commodityid;
        }

        public String getNamech() {
            return namech;
        }

        public String getNameen() {
            return nameen;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImageinfo() {
            return imageinfo;
        }
    }
}
