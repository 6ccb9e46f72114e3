/*
 * Collects the server endpoint URLs as string constants on an interface, so every field is
 * implicitly public, static and final. Each endpoint is the shared Host base with a path appended,
 * so changing Host moves every endpoint built from it at once. Because Host and the appended paths
 * are literals, each value is a compile-time constant that Java inlines into the classes that read
 * it. Editing a URL therefore means recompiling those callers, not just this interface.
 */
package com.api;

public interface Api {

    /**
     * Base URL ending in a slash, so each path below is appended without a leading slash of its
     * own.
     */
    String Host = "https://api.vineyard.example/future/WebServices/";

    /**
     * Host + "login.do" folds at compile time into a single literal, the base URL followed
     * directly by login.do.
     */
    String LOGIN_url = Host + "login.do";//登录
    String retrievecommit = Host + "retrievecommit.do";//找回密码
    String verifytelnum_url = Host + "verifytelnum.do";//验证手机号
    String retrieveverifytel_url = Host + "retrieveverifytel.do";//验证手机号
    String retrieveverifytel = Host + "retrieveverifytel.do";//验证手机号
    String updatePayPassWord = Host + "updatePayPassWord.do";//修改支付密码
    /**
     * The constant is named register, but the path actually requested is register1.do.
     */
    String register = Host + "register1.do";//注册
    String todoUndo = Host + "todolist.do";//代办

    String rootvcinfo = Host + "rootvcinfo.do";//葡萄园广场
    /**
     * As with register, the path carries a 1 suffix (manorwinelist1.do) that the constant name
     * leaves out.
     */
    String manorwineList = Host + "manorwinelist1.do";//葡萄酒品鉴
    String manornewslist = Host + "manornewslist.do";//葡萄园资讯
    /**
     * Distinct from membercenterinfo further down, which requests membercenterinfo.do without the
     * 1.
     */
    String membercenterinfo1 = Host + "membercenterinfo1.do";
    String isSetPayPassWord = Host + "isSetPayPassWord.do";
    String getPerformanceList = Host + "getPerformanceList.do";
    /**
     * The path is mixed case, getRelevanceList.do, while the constant name is all lower case; only
     * the path string goes into the URL.
     */
    String getrelevancelist = Host + "getRelevanceList.do";//关联人
    String getMessageList = Host + "getMessageList.do";//消息列表
    String getMessageNum = Host + "getMessageNum.do";//获取未读消息数量
    String delMessageBatch = Host + "delMessageBatch.do";//删除多个消息

    //论坛
    String getMemberByTel = Host + "getMemberByTel.do";
    String getLevelTrendsList = Host + "getLevelTrendsList.do";//获取发表的动态信息数
    String getTrendsReviewList = Host + "getTrendsReviewList.do";//获取发表的动态信息评论数
    String getTrendsSpraiseList = Host + "getTrendsSpraiseList.do";//获取发表的动态信息点赞数量
    String getMemBalance = Host + "getMemBalance.do";//结算统计
    String delTrends = Host + "delTrends.do";//删除
    String addTrends = Host + "addTrends.do";//动态发表
    String getSingleTrendsList = Host + "getSingleTrendsList.do";
    String getCircleList = Host + "getCircleList.do";//获取功能区


    /**
     * The path is getmanagerinfolist.do, which the constant name does not spell out, so match
     * endpoints by their path string rather than by constant name.
     */
    String mangerInfo_url = Host + "getmanagerinfolist.do";//经理人
    String todoDo = Host + "todolist";//代办已办理

    //获取物流信息
    String searchDistr = Host;
    //查询销售订单信息
    String searchSale = Host;
    //查询VIP查询接口
    String searchVip = Host;
    //查询可发货信息
    String searchkufangMingxi = Host;
    //查询实物销售订单信息
    String shaopQingdan = Host;
    //获取实物信息
    String todoDetail = Host + "todonaxindetail.do";
    //查询实物运货信息
    String waitReceipt = Host;
    //获取待评价信息
    String waitAssess = Host;
    //读取订单
    String readOrder = Host + "readOrder.do";
    String vipDetail = Host;
    //获取代办
    String todoapproval = Host + "todoapproval.do";

    //检查版本
    String checkversion = Host + "checkversion.do";

    //获取该月信息
    String reportformcenterdata = Host + "reportformcenterdata.do";
    //获取近三个月
    String reportformcenterbar = Host + "reportformcenterbar.do";
    //绩效考核
    String getPerformanceBookList = Host + "getPerformanceBookList.do";
    //经理人信息
    String membercenterinfo = Host + "membercenterinfo.do";

    //产地信息列表
    String manornewsassesslist = Host + "manornewsassesslist.do";
    //产地信息评论
    String manornewsassess = Host + "manornewsassess.do";

    //信息楼层评论数
    String manornewsassessnum = Host + "manornewsassessnum.do";

    //葡萄酒评论列表
    String manorwineassesslist = Host + "manorwineassesslist.do";

    //葡萄酒品鉴详情
    String manorwinedetail = Host + "manorwinedetail1.do";

    //葡萄酒订单保存
    String orderformcreate = Host + "orderformcreate.do";

    /**
     * A second order-creation constant beside orderformcreate; the two resolve to different paths,
     * orderformcreate.do and orderformcreate1.do.
     */
    String orderformcreate1 = Host + "orderformcreate1.do";
    //葡萄酒订单列表
    String getOrderList = Host + "getOrderList.do";
    //葡萄酒再次购买
    String orderformbuyagain = Host + "orderformbuyagain.do";

    //取消订单
    String orderformcancel = Host + "orderformcancel.do";
    //删除订单
    String orderformdelete = Host + "orderformdelete.do";
    //确认订单
    String orderformtosure = Host + "orderformtosure.do";
    //支付宝支付
    String orderformpayalipay = Host + "orderformpayalipay.do";

    String orderformpayStorePay = Host + "orderformpayStorePay.do";

    //微信支付
    String orderformpaytenpay = Host + "orderformpaytenpay.do";
    //获取支付状态
    String orderformpaygetstate = Host + "orderformpaygetstate.do";

    //确认收货
    String orderformsurereceived = Host + "orderformsurereceived.do";
    //获取个人设置信息
    String userbaseinfo = Host + "userbaseinfo.do";

    //获取个人信息
    String memberdetailinfo = Host + "memberdetailinfo.do";

    //更新用户信息
    String updateuserinfo = Host + "updateuserinfo.do";

    //上传用户头像
    String uploadusericon = Host + "uploadusericon.do";

    //服务商详情
    String serviceproviderdetailinfo = Host + "serviceproviderdetailinfo.do";
    //高级管理人
    String seniormanagerdetailinfo = Host + "seniormanagerdetailinfo.do";

    //购物车列表
    String shopcartlist = Host + "shopcartlist.do";

    //购物车数量
    String shopcartnum = Host + "shopcartnum.do";

    //购物车添加
    String shopcartadd = Host + "shopcartadd.do";

    //购物车删除
    String shopcartdel = Host + "shopcartdel.do";
    //购物车数量批量更新
    String shopcartnumupdate = Host + "shopcartnumupdate.do";

    //仓库出入库数据
    String storehousecomlist = Host + "storehousecomlist.do";

    //出入库详情列表
    String storehousedetaillist = Host + "storehousedetaillist.do";

    //仓库商品出入库控制列表
    String storehousectrllist = Host + "storehousectrllist.do";

    //获取地址列表
    String addressList = Host + "useraddrlist.do";

    //改变用户密码
    String userchangepsd = Host + "userchangepsd.do";
    //新增地址
    String useraddradd = Host + "useraddradd.do";

    //回复意见反馈
    String feedback = Host + "feedback.do";
    //获取用户默认地址
    String useraddrdetail = Host + "useraddrdetail.do";

    //更新地址
    String useraddrupdate = Host + "useraddrupdate.do";
    /**
     * Shares the orderformassess path prefix with the next constant but resolves to its own path,
     * orderformassesscommoditylist.do.
     */
    String orderformassesscommoditylist = Host + "orderformassesscommoditylist.do";
    String orderformassess = Host + "orderformassess.do";

    String userlevelinfo = Host + "userlevelinfo.do";

    //订单详情
    String orderformdetail = Host + "orderformdetail1.do";
    //经理人成员关联
    String membershipconsulatantlist = Host + "membershipconsulatantlist.do";
    /**
     * Here the constant name and the path match exactly, getAppActivitylogByAmIdAndAgId.do.
     */
    String getAppActivitylogByAmIdAndAgId = Host + "getAppActivitylogByAmIdAndAgId.do";
    //全品类列表
    String allGoodList = Host + "allGoodList.do";
    //酒食领域列表
    String foodGoodList = Host + "foodGoodList.do";
    //服务产品
    String pointGoodList = Host + "pointGoodList.do";
    //全局订单详情
    String userAllOrder = Host + "orderformlist.do";
    //积分兑换订单支付
    String payPointGood = Host + "payPointGood.do";
    //删除地址
    String userAddrDel = Host + "useraddrdel.do";

    //校验新订单
    String valNewOrder = Host + "valNewOrder.do";
    //新增订单
    String addOrder = Host + "addOrder.do";

    //验证原支付密码
    String valPrePayPassWord = Host + "valPrePayPassWord.do";
    //为设置支付密码的用户设置密码
    String addPayPassWord = Host + "addPayPassWord.do";
    //二维码核销
    String verifyqrcode = Host + "verifyqrcode1.do";

    //获取动态
    String getTrends = Host + "getTrends.do";
    //动态操作
    String addTrendsOption = Host + "addTrendsOption.do";
    //删除动态操作
    String delTrendsOption = Host + "delTrendsOption.do";

}
