/*
 * Turns each app operation into a POST to a web-service endpoint and reports the outcome through
 * an ActionCallbackListener. Public methods build a key/value map, usually starting from
 * getHashMap so the stored uid and utype go along, or from the empty getNormalHashMap for calls
 * made before sign-in, and pass it to one of the private request helpers. Those helpers check
 * connectivity, serialize the map through JsonUtils, build a GsonPostRequest with the shared
 * ApiRequest and queue it with AppOkhttp, tagged with the calling Context's simple class name. A
 * parsed status of 1 goes to onSuccess, any other status to onAppFailure, and Volley errors to
 * onFailure; onDestory later cancels requests by that same tag. Two methods instead read bundled
 * JSON assets and deliver a parsed object straight to the listener.
 */
package net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.api.net.ApiRequest;
import com.api.net.AppOkhttp;
import com.api.net.GsonPostRequest;
import com.google.gson.Gson;
import com.daldavia.response.AddressBO;
import com.daldavia.response.AddressDetailMode;
import com.daldavia.response.EntityBO;
import com.daldavia.response.EvaluateMode;
import com.daldavia.response.KufangTypeBO;
import com.daldavia.response.LoginBO;
import com.daldavia.response.NewsListMode;
import com.daldavia.response.Orderformpaygetstate;
import com.daldavia.response.PublicResonseBO;
import com.daldavia.response.RootVcInfoMode;
import com.daldavia.response.ShopCardList;
import com.daldavia.response.UserLevel;
import com.daldavia.response.managerinfoBO;
import com.daldavia.response.orderformcreateBO;
import com.daldavia.response.orderformtosure;
import com.daldavia.response.shangpinQingdan;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import share.SharedPreUtils;

import utils.RxBus;
import utils.ToastUtil;
import utils.Util;
import utils.XLog;

public class NetAppAcitonImpl implements AppAction {

    /**
     * A single ApiRequest is shared by every helper in this object and is used here only to build
     * each GsonPostRequest; queueing and cancelling go through the static AppOkhttp calls keyed by
     * tag.
     */
    private ApiRequest mApiRequest = new ApiRequest();

    //请求不显示loading
    private void requestNoLoding(final Context context, String nameSpace,
                                 Map<String, String> map, final ActionCallbackListener callBack,
                                 Class tClass) {

        // The connectivity check runs before anything is built. With no network the user sees a
        // toast, the listener gets onAppFailure, and no request is created or queued, so this case
        // never reaches onFailure.
        boolean hasConnectNet = Util.hasConnectedNetwork(context);
        if (!hasConnectNet) {
            ToastUtil.showToast(context.getApplicationContext(), "请检查网络");
            callBack.onAppFailure("没有网络");
            return;
        }
        // JsonUtils.getJsonCom_body turns the map into the request body, and tClass goes to
        // requestApi for the response. Because the listener below casts the result to EntityBO,
        // the class passed in has to yield EntityBO instances.
        GsonPostRequest request = mApiRequest.requestApi(nameSpace,
                JsonUtils.getJsonCom_body(map), tClass, new Response.Listener() {

                    @Override
                    public void onResponse(Object obj) {
                        XLog.e("---request---onResponse");
                        // Unlike the two request overloads, this helper passes the raw status
                        // string itself to onAppFailure, not the errcode. A caller of
                        // requestNoLoding therefore sees a value such as "0" rather than an error
                        // code.
                        EntityBO entity = (EntityBO) obj;
                        // Success means a status that parses to exactly 1: "1" goes to onSuccess,
                        // while "0" or "2" go to onAppFailure. A status that is null or not a
                        // decimal integer makes Integer.parseInt throw inside the response
                        // listener.
                        if (Integer.parseInt(entity.getStatus()) != 1) {
                            callBack.onAppFailure(entity.getStatus());
                        } else {
                            callBack.onSuccess(entity);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        XLog.e("---request---onError", error.toString());
                        String errorMessage = "";
                        // Java binds && tighter than ||, so this reads as (message non-null and
                        // text contains "timeout") or (text contains "NoConnectionError"). A
                        // NoConnectionError therefore triggers the toast even when getMessage() is
                        // null, because Throwable.toString() includes the class name.
                        if (error.getMessage() != null
                                && error.toString().contains("timeout")
                                || error.toString().contains("NoConnectionError")) {
                            errorMessage = "请求超时，请稍后再试";
                            ToastUtil.showToast(context.getApplicationContext(),
                                    errorMessage);
                        }

                        // onFailure fires for every Volley error, with the raw message first and
                        // the user-facing text second. The second argument stays empty unless one
                        // of the timeout or no-connection patterns matched.
                        callBack.onFailure(error.getMessage(),
                                errorMessage);
                    }
                });
        // The tag is the simple class name of the Context, so all requests started from one
        // Activity class share a tag, and onDestory called with a Context of that class targets
        // all of them together.
        AppOkhttp.addRequest(context, request, context.getClass().getSimpleName());
    }

    private void request(final Context context, String nameSpace,
                         String params, final ActionCallbackListener callBack,
                         Class tClass) {

        // This overload is for callers that already hold a serialized body: params goes to
        // requestApi untouched, so no uid or utype is added here and the caller must include
        // whatever the endpoint needs.
        boolean hasConnectNet = Util.hasConnectedNetwork(context);
        if (!hasConnectNet) {
            ToastUtil.showToast(context.getApplicationContext(), "请检查网络");
            callBack.onAppFailure("没有网络");
            return;
        }
        GsonPostRequest request = mApiRequest.requestApi(nameSpace, params,
                tClass, new Response.Listener() {

                    @Override
                    public void onResponse(Object obj) {
                        XLog.e("---request---onResponse");
                        EntityBO entity = (EntityBO) obj;

                        // Here, and in the map overload, a status other than 1 passes getErrcode()
                        // to onAppFailure. This is the main difference in behaviour from
                        // requestNoLoding.
                        if (Integer.parseInt(entity.getStatus()) != 1) {
                            callBack.onAppFailure(entity.getErrcode());
                        } else {
                            callBack.onSuccess(entity);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        XLog.e("---request---onError", error.toString());
                        String errorMessage = "";
                        if (error.getMessage() != null
                                && error.toString().contains("timeout")
                                || error.toString().contains("NoConnectionError")) {
                            errorMessage = "请求超时，请稍后再试";
                            ToastUtil.showToast(context.getApplicationContext(),
                                    errorMessage);
                        }

                        callBack.onFailure(error.getMessage(),
                                errorMessage);
                    }
                });
        // The request is queued under the same Context-class tag as the other helpers, so
        // onDestory can cancel it.
        AppOkhttp.addRequest(context, request, context.getClass().getSimpleName());

    }

    private void request(final Context context, String nameSpace,
                         Map<String, String> map, final ActionCallbackListener callBack,
                         Class tClass) {

        // Most public methods use this map overload. It matches requestNoLoding in its network
        // check, body serialization, tagging and Volley-error handling, except that status
        // failures carry the errcode.
        boolean hasConnectNet = Util.hasConnectedNetwork(context);
        if (!hasConnectNet) {
            ToastUtil.showToast(context.getApplicationContext(), "请检查网络");
            callBack.onAppFailure("没有网络");
            return;
        }
        GsonPostRequest request = mApiRequest.requestApi(nameSpace,
                JsonUtils.getJsonCom_body(map), tClass, new Response.Listener() {

                    @Override
                    public void onResponse(Object obj) {
                        XLog.e("---request---onResponse");
                        EntityBO entity = (EntityBO) obj;
                        if (Integer.parseInt(entity.getStatus()) != 1) {
                            callBack.onAppFailure(entity.getErrcode());
                        } else {
                            callBack.onSuccess(entity);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        XLog.e("---request---onError", error.toString());
                        String errorMessage = "";
                        if (error.getMessage() != null
                                && error.toString().contains("timeout")
                                || error.toString().contains("NoConnectionError")) {
                            errorMessage = "请求超时，请稍后再试";
                            ToastUtil.showToast(context.getApplicationContext(),
                                    errorMessage);
                        }

                        callBack.onFailure(error.getMessage(),
                                errorMessage);
                    }
                });
        AppOkhttp.addRequest(context, request, context.getClass().getSimpleName());

    }

    private void requestwXPAY(final Context context, String nameSpace,
                              Map<String, String> map, final ActionCallbackListener callBack,
                              Class tClass) {

        // In this variant the nameSpace argument does not decide where the request goes:
        // requestApi receives the endpoint literal written in the call below. The map is still
        // serialized with JsonUtils.
        boolean hasConnectNet = Util.hasConnectedNetwork(context);
        if (!hasConnectNet) {
            ToastUtil.showToast(context.getApplicationContext(), "请检查网络");
            callBack.onAppFailure("没有网络");
            return;
        }
        GsonPostRequest request;
        request = mApiRequest.requestApi("http://192.168.1.107:8080/Spring-MVC-REST/rest/alipay", JsonUtils.getJsonCom_body(map), tClass,
                new Response.Listener() {

                    @Override
                    public void onResponse(Object obj) {
                        XLog.d("---request---onResponse");
                        EntityBO entity = (EntityBO) obj;
                        // On a status other than 1 this variant both reports the errcode to
                        // onAppFailure and shows the same errcode in a toast. The other helpers
                        // leave that display to the caller.
                        if (Integer.parseInt(entity.getStatus()) != 1) {
                            callBack.onAppFailure(entity.getErrcode());
                            ToastUtil.showToast(context.getApplicationContext(),
                                    entity.getErrcode());
                        } else {
                            callBack.onSuccess(entity);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        XLog.d("---request---onError", error.toString());
                        String errorMessage = "";
                        // This match tests getMessage() rather than toString(), so the Volley
                        // error class name that toString() would prepend is not part of the
                        // searched text.
                        if (error.getMessage() != null
                                && error.getMessage().contains("timeout")
                                || error.getMessage().contains("NoConnectionError")) {
                            errorMessage = "请求超时，请稍后再试";
                            ToastUtil.showToast(context.getApplicationContext(),
                                    errorMessage);
                        }
                        callBack.onFailure(error.getMessage(),
                                errorMessage);
                    }
                });

        // The request is queued under the same Context-class tag as the other helpers.
        AppOkhttp.addRequest(context, request, context.getClass().getSimpleName());
    }

    /**
     * 获得业务经理列表
     *
     * @param mContext
     * @param province
     * @param city
     * @param area
     * @param callbackListener
     */

    public void getmanagerinfolist(Context mContext, String province,
                                   String city, String area,
                                   final ActionCallbackListener callbackListener) {

        // The location fields go into a fresh map with no uid or utype, so this lookup does not
        // depend on a stored session. HashMap accepts null values, so a null province, city or
        // area is put in as null.
        Map<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        request(mContext, "https://api.shop.example/future/WebServices/getmanagerinfolist.do", map, callbackListener,
                managerinfoBO.class);
    }

    public void verifytelnum(Context mContext, String phone, final ActionCallbackListener callbackListener) {
        // Phone verification starts from the empty base map, because the caller may not be signed
        // in yet. The number is sent under the key "tel".
        Map<String, String> map = getNormalHashMap(mContext);
        map.put("tel", phone);
        request(mContext, "https://api.shop.example/future/WebServices/verifytelnum.do", map, callbackListener,
                PublicResonseBO.class);
    }

    public void login(Context mContext, String mName, String passwordk, final ActionCallbackListener callbackListener) {
        // TextUtils.isEmpty is true for both null and "". Either missing input ends the call here
        // with onFailure and the fixValue code, before any connectivity check or network request.
        if (TextUtils.isEmpty(mName)) {
            callbackListener.onFailure(ErrorEvent.fixValue.toString(),
                    "姓名为空");
            return;
        }
        if (TextUtils.isEmpty(passwordk)) {
            callbackListener.onFailure(ErrorEvent.fixValue.toString(),
                    "密码为空");
            return;
        }
        // The credentials go under "tel" and "psd" in a map without session keys. The LoginBO
        // reply reaches onSuccess only when its status is 1.
        Map<String, String> map = getNormalHashMap(mContext);
        map.put("tel", mName);
        map.put("psd", passwordk);
        request(mContext, "https://api.shop.example/future/WebServices/login.do", map,
                callbackListener, LoginBO.class);
    }

    public void shopcartlist(Context mContext, final ActionCallbackListener callbackListener) {
        // The cart list is scoped only by the uid and utype that getHashMap reads from
        // SharedPreUtils.
        request(mContext, "https://api.shop.example/future/WebServices/shopcartlist.do", getHashMap(mContext), callbackListener,
                ShopCardList.class);
    }

    public void shopcartdel(Context mContext, String shopcartid, final ActionCallbackListener callbackListener) {
        // Removes one cart entry, identified by shopcartid, on top of the session keys. The reply
        // is parsed as PublicResonseBO.
        Map<String, String> map = getHashMap(mContext);
        map.put("shopcartid", shopcartid);
        request(mContext, "https://api.shop.example/future/WebServices/shopcartdel.do", map, callbackListener, PublicResonseBO.class);
    }

    public void getAdressList(Context mContext, final ActionCallbackListener callbackListener) {
        // Fetches the address list for the stored session and parses it into AddressBO.
        request(mContext, "https://api.shop.example/future/WebServices/useraddrlist.do", getHashMap(mContext), callbackListener, AddressBO.class);
    }

    public void userAddrDel(Context mContext, String addrid, String aatype, final ActionCallbackListener callbackListener) {
        // The address id and aatype are added next to the session keys, passed through exactly as
        // given.
        Map<String, String> map = getHashMap(mContext);
        map.put("addrid", addrid);
        map.put("aatype", aatype);
        request(mContext, "https://api.shop.example/future/WebServices/useraddrdel.do", map, callbackListener, PublicResonseBO.class);
    }

    public void useraddradd(Context mContext, String province, String city, String area, String address, String zipcode, String tel, String name, String type, final ActionCallbackListener callbackListener) {
        // The address argument is sent under "detail", not "address". All eight fields are added
        // after uid and utype, and the reply is parsed as AddressBO, the same class the address
        // list uses.
        Map<String, String> map = getHashMap(mContext);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("detail", address);
        map.put("zipcode", zipcode);
        map.put("tel", tel);
        map.put("name", name);
        map.put("type", type);
        request(mContext, "https://api.shop.example/future/WebServices/useraddradd.do", map, callbackListener, AddressBO.class);
    }

    public void orderformtosure(Context mContext, String shopcartids, final ActionCallbackListener callbackListener) {
        // shopcartids is a single string, so the caller must join a list of cart ids into the form
        // the endpoint expects before calling.
        Map<String, String> hash = getHashMap(mContext);
        hash.put("shopcartids", shopcartids);
        request(mContext, "https://api.shop.example/future/WebServices/orderformtosure.do", hash, callbackListener, orderformtosure.class);
    }

    public void orderformcreate(Context mContext, String shopcartids, String invoicedetail, String invoicetype, String addrid, final ActionCallbackListener callbackListener) {
        // Creates an order from the chosen cart ids, the invoice fields and the address id. The
        // endpoint answers with orderformcreateBO.
        Map<String, String> hash = getHashMap(mContext);
        hash.put("shopcartids", shopcartids);
        hash.put("invoicedetail", invoicedetail);
        hash.put("invoicetype", invoicetype);
        hash.put("addrid", addrid);
        request(mContext, "https://api.shop.example/future/WebServices/orderformcreate.do", hash, callbackListener, orderformcreateBO.class);
    }

    public void orderformcreate1(Context mContext, String shopcartids, String invoicedetail, String invoicetype, String addrid, String takeSelf, final ActionCallbackListener callbackListener) {
        // Sends the same fields as orderformcreate plus takeSelf, to a separate endpoint, and
        // parses the reply with the same response class.
        Map<String, String> hash = getHashMap(mContext);
        hash.put("shopcartids", shopcartids);
        hash.put("invoicedetail", invoicedetail);
        hash.put("invoicetype", invoicetype);
        hash.put("addrid", addrid);
        hash.put("takeSelf", takeSelf);
        request(mContext, "https://api.shop.example/future/WebServices/orderformcreate1.do", hash, callbackListener, orderformcreateBO.class);
    }

    public void payPointGood(Context mContext, String addrid, String agIds, final ActionCallbackListener callbackListener) {
        // The reply is parsed as the base EntityBO, so the listener gets only the status and the
        // base fields.
        Map<String, String> hash = getHashMap(mContext);
        hash.put("addrid", addrid);
        hash.put("agIds", agIds);
        request(mContext, "https://api.shop.example/future/WebServices/payPointGood.do", hash, callbackListener, EntityBO.class);
    }

    public void shaopQingdan(Context mContext, final ActionCallbackListener callbackListener) {
        // Posts an empty map to the base service path, without uid or utype.
        request(mContext, "https://api.shop.example/future/WebServices/", new HashMap<String, String>(), callbackListener, shangpinQingdan.class);
    }

    public void searchSale(Context mContext, final ActionCallbackListener callbackListener, Class tClass, String api, String keyword, int begin, int end) {
        // The endpoint is the base path with api appended. begin and end become strings by
        // concatenation, so begin=0 and end=20 are sent as "0" and "20" under locbegin and locend.
        // The caller chooses the response class.
        Map<String, String> map = getHashMap(mContext);
        map.put("keyword", keyword);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        request(mContext, "https://api.shop.example/future/WebServices/" + api, map, callbackListener, tClass);
    }

    public void searchKufangType(Context mContext, String keyword, int begin, int end, final ActionCallbackListener callbackListener) {
        // Uses the same paging keys as searchSale against the storehouse commodity list, with the
        // reply fixed to KufangTypeBO.
        Map<String, String> map = getHashMap(mContext);
        map.put("keyword", keyword);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        request(mContext, "https://api.shop.example/future/WebServices/storehousecomlist.do", map, callbackListener, KufangTypeBO.class);
    }

    public void searchVip(Context mContext, final ActionCallbackListener callbackListener, Class tClass) {
        // Like shaopQingdan, this sends an empty map without session keys to the base path and
        // parses the reply as the caller's class.
        request(mContext, "https://api.shop.example/future/WebServices/", new HashMap<String, String>(), callbackListener, tClass);
    }

    public void searchkufangMingxi(Context mContext, String keyword, int begin, int end, int reqtype, String comcode, final ActionCallbackListener callbackListener, Class tClass) {
        // reqtype is converted by string concatenation like the paging bounds, so reqtype=2 is
        // sent as "2". comcode is passed through as given.
        Map<String, String> map = getHashMap(mContext);
        map.put("keyword", keyword);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        map.put("reqtype", reqtype + "");
        map.put("comcode", comcode);
        request(mContext, "https://api.shop.example/future/WebServices/storehousectrllist.do", map, callbackListener, tClass);
    }

    public void kufangTypeDetail(Context mContext, String keyword, int begin, int end, String comcode, final ActionCallbackListener callbackListener, Class tClass) {
        // Uses the same endpoint and keys as searchkufangMingxi, with reqtype fixed to "1".
        Map<String, String> map = getHashMap(mContext);
        map.put("keyword", keyword);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        map.put("reqtype", "1");
        map.put("comcode", comcode);
        request(mContext, "https://api.shop.example/future/WebServices/storehousectrllist.do", map, callbackListener, tClass);
    }

    public void todoDo(Context mContext, String keyword, int todotype, int begin, int end, final ActionCallbackListener callbackListener, Class tClass) {
        Map<String, String> map = getHashMap(mContext);
        map.put("keyword", keyword);
        map.put("locend", end + "");
        map.put("locbegin", begin + "");
        map.put("reqtype", todotype + "");
        request(mContext, "https://api.shop.example/future/WebServices/todolist.do", map, callbackListener, tClass);
    }

    /**
     * 不需要uid,utype
     *
     * @param mContext
     * @return
     */
    public Map<String, String> getNormalHashMap(Context mContext) {
        // A new empty map is returned on each call, so callers can add keys freely without
        // affecting other requests.
        Map<String, String> map = new HashMap<>();
        return map;
    }

    public Map<String, String> getHashMap(Context mContext) {
        // uid and utype are read fresh from SharedPreUtils on each call, so a sign-in or sign-out
        // takes effect on the next request built. Callers may overwrite either key with put.
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPreUtils.getUid(mContext));
        map.put("utype", SharedPreUtils.getUtype(mContext));
        return map;
    }

    public void manorwineList(Context mContext, String begin, String end, String keyword, final ActionCallbackListener callbackListener, Class tClass) {
        // begin and end arrive as strings and go straight into the map. The call goes through
        // requestNoLoding, so a status other than 1 reaches the listener as the status itself.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", begin);
        map.put("locend", end);
        map.put("keyword", keyword);
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/manorwinelist1.do", map, callbackListener, tClass);
    }

    public void waitAssess(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        // null is passed instead of a map, so the body is whatever JsonUtils.getJsonCom_body
        // produces for null, and no session keys are sent.
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/", null, callbackListener, tclass);
    }

    public void waitPay(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformtype", "1");
    }

    public void waitReceipt(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        // Makes the same null-map call as waitAssess, parsed as the caller's class.
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/", null, callbackListener, tclass);
    }

    public void vipDetail(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        // Makes the same null-map call through requestNoLoding, with the response class chosen by
        // the caller.
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/", null, callbackListener, tclass);
    }

    public void todoDetail(Context mContext, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        Map<String, String> map = getHashMap(mContext);
        map.put("todoid", id);
        request(mContext, "https://api.shop.example/future/WebServices/todonaxindetail.do", map, callbackListener, tclass);
    }

    public void manorwinedetail(Context mContext, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // An id that is null or empty is rejected locally through onAppFailure with a message, so
        // no request is queued for it.
        if (TextUtils.isEmpty(id)) {
            callbackListener.onAppFailure("商品ID为空");
            return;
        }
        Map<String, String> map = getHashMap(mContext);
        map.put("manorwineid", id);
        request(mContext, "https://api.shop.example/future/WebServices/manorwinedetail1.do", map, callbackListener, tclass);
    }

    public void shopcartadd(Context mContext, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // Applies the same local id check as manorwinedetail, written as if/else. A valid id is
        // sent under "comid".
        if (TextUtils.isEmpty(id)) {
            callbackListener.onAppFailure("商品ID为空");
        } else {
            Map<String, String> map = getHashMap(mContext);
            map.put("comid", id);
            request(mContext, "https://api.shop.example/future/WebServices/shopcartadd.do", map, callbackListener, tclass);
        }
    }

    public void saleDetail(Context mContext, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // The id is sent under "seniormanagerid" next to the session keys.
        Map<String, String> map = getHashMap(mContext);
        map.put("seniormanagerid", id);
        request(mContext, "https://api.shop.example/future/WebServices/seniormanagerdetailinfo.do", map, callbackListener, tclass);
    }

    public void serviceproviderdetail(Context mContext, String require, String id_key, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // Both the endpoint suffix and the key name come from the caller. id + "" turns a null id
        // into the four-letter string "null" rather than a null map value.
        Map<String, String> map = getHashMap(mContext);
        map.put(id_key, id + "");
        request(mContext, "https://api.shop.example/future/WebServices/" + require, map, callbackListener, tclass);
    }

    public void memberdetail(Context mContext, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // The member id is sent under "memberid", and the caller picks the response class.
        Map<String, String> map = getHashMap(mContext);
        map.put("memberid", id);
        request(mContext, "https://api.shop.example/future/WebServices/memberdetailinfo.do", map, callbackListener, tclass);
    }

    public void userbaseinfo(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        // Only the session keys are sent; the caller picks the response class.
        Map<String, String> map = getHashMap(mContext);
        request(mContext, "https://api.shop.example/future/WebServices/userbaseinfo.do", map, callbackListener, tclass);
    }

    public void updateuserinfo(Context mContext, String name, String uid, String sex, String brith, String profession, String introduction, String nickName, final ActionCallbackListener callbackListener, final Class tclass) {
        // The uid argument replaces the stored uid that getHashMap already put in, because put
        // overwrites an existing key. sex + "" turns a null sex into "null", and nickName goes
        // under "nikeName" exactly as spelled.
        Map<String, String> map = getHashMap(mContext);
        map.put("sex", sex + "");
        map.put("birthday", brith);
        map.put("name", name);
        map.put("uid", uid);
        map.put("job", profession);
        map.put("sign", introduction);
        map.put("nikeName", nickName);
        request(mContext, "https://api.shop.example/future/WebServices/updateuserinfo.do", map, callbackListener, tclass);
    }

    public void membercenterinfo(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        // Only the session keys are sent.
        Map<String, String> map = getHashMap(mContext);
        request(mContext, "https://api.shop.example/future/WebServices/membercenterinfo.do", map, callbackListener, tclass);
    }

    public void membercenterinfo1(Context mContext, final ActionCallbackListener callbackListener, final Class tclass) {
        // Sends the same session-only map as membercenterinfo, to a separate endpoint.
        Map<String, String> map = getHashMap(mContext);
        request(mContext, "https://api.shop.example/future/WebServices/membercenterinfo1.do", map, callbackListener, tclass);
    }

    public void storehousedetaillist(Context context, String ctrlid, String type, final ActionCallbackListener callbackListener, final Class tClass) {
        // The type argument is sent under "comcode", next to ctrlid.
        Map<String, String> map = getHashMap(context);
        map.put("ctrlid", ctrlid);
        map.put("comcode", type);
        request(context, "https://api.shop.example/future/WebServices/storehousedetaillist.do", map, callbackListener, tClass);
    }

    public void onDestory(Context mContext) {
        // Cancels by the Context's simple class name, the same tag every helper uses when
        // queueing. Requests started afterwards are queued again as usual.
        AppOkhttp.cancelAllRequests(mContext, mContext.getClass().getSimpleName());
    }

    public void useraddrupdate(Context mContext, String addressId, String type, String province, String city, String area, String address, String zipcode, String tel, String name, final ActionCallbackListener callbackListener) {
        // Uses the same field mapping as useraddradd, with the address under "detail", plus addrid
        // to point at the existing entry. The reply is parsed as AddressBO.
        Map<String, String> map = getHashMap(mContext);
        map.put("type", type);
        map.put("addrid", addressId);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("detail", address);
        map.put("zipcode", zipcode);
        map.put("tel", tel);
        map.put("name", name);
        request(mContext, "https://api.shop.example/future/WebServices/useraddrupdate.do", map, callbackListener, AddressBO.class);
    }

    public void useraddrdetail(Context mContext, String addressId, final ActionCallbackListener callbackListener) {
        // Fetches one address by addrid and parses it into AddressDetailMode.
        Map<String, String> map = getHashMap(mContext);
        map.put("addrid", addressId);
        request(mContext, "https://api.shop.example/future/WebServices/useraddrdetail.do", map, callbackListener, AddressDetailMode.class);
    }

    public void userchangepsd(Context mContext, String old, String newPwd, final ActionCallbackListener callbackListener) {
        // The old and new passwords are sent as "oldpsd" and "newpsd" next to the session keys.
        // The reply is parsed as AddressDetailMode.
        Map<String, String> map = getHashMap(mContext);
        map.put("oldpsd", old);
        map.put("newpsd", newPwd);
        request(mContext, "https://api.shop.example/future/WebServices/userchangepsd.do", map, callbackListener, AddressDetailMode.class);
    }

    public void shopcartnum(Context mContext, final ActionCallbackListener callbackListener) {
        // Only the session keys are sent, and the reply is parsed as PublicResonseBO.
        Map<String, String> map = getHashMap(mContext);
        request(mContext, "https://api.shop.example/future/WebServices/shopcartnum.do", map, callbackListener, PublicResonseBO.class);
    }


    public void uploadusericon(Context context, String picData, final ActionCallbackListener callbackListener
    ) {
        // picData is put under "imgdata" exactly as passed, so any encoding of the image must be
        // done before this call.
        Map<String, String> map = getHashMap(context);
        map.put("imgdata", picData);
        request(context, "https://api.shop.example/future/WebServices/uploadusericon.do", map, callbackListener, PublicResonseBO.class);
    }

    public void register(Context mContext, String phone, String pass, String yanzhengma, String managercode, final ActionCallbackListener callbackListener) {
        // Starts from the map without session keys. The verification code goes under "msgcode",
        // the manager code under "managercode" and the password under "psd".
        Map<String, String> map = getNormalHashMap(mContext);
        map.put("tel", phone);
        map.put("managercode", managercode);
        map.put("msgcode", yanzhengma);
        map.put("psd", pass);
        request(mContext, "https://api.shop.example/future/WebServices/register1.do", map, callbackListener, PublicResonseBO.class);
    }

    public void rootvcinfo(Context mContext, final ActionCallbackListener callbackListener) {
        Map<String, String> map = getHashMap(mContext);
        // The network request is queued first, and then the bundled asset is read synchronously on
        // the calling thread. The listener can therefore get onSuccess from the asset before the
        // server reply, and again if that reply has status 1.
        request(mContext, "https://api.shop.example/future/WebServices/rootvcinfo.do", map, callbackListener, RootVcInfoMode.class);

        InputStream is = null; //assets目录下面的rootvcinfo.json文件
        try {
            is = mContext.getAssets().open("rootvcinfo.json");
            // available() is taken as the full asset length, and the buffer is filled with one
            // read before the bytes are decoded as GB2312.
            int size = is.available();

            // Read the entire asset into a local byte buffer.

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            //toString的时候指定编码方式，防止Android下中文乱码
            String json = new String(buffer, "GB2312");
            // The asset must hold a JSON array. Element 0 is serialized back to text for Gson, so
            // an empty array makes getJSONObject(0) throw.
            JSONArray array = new JSONArray(json);

            JSONObject jsonobject = array.getJSONObject(0);
            Gson gson = new Gson();

            String json2 = jsonobject.toString();

            RootVcInfoMode mode = gson.fromJson(json2, RootVcInfoMode.class);
            callbackListener.onSuccess(mode);
        } catch (Exception e) {
            // Any failure here, such as a missing asset, malformed JSON or an empty array, is only
            // printed; the listener gets no callback from this path.
            e.printStackTrace();
        }
    }

    public void testAssets(Context mContext, final ActionCallbackListener callbackListener, final Class maclass) {
        // Reads the bundled receipt asset the same way rootvcinfo does, but parses element 0 into
        // the caller's class and issues no network request.
        Map<String, String> map = getHashMap(mContext);

        InputStream is = null; //assets目录下面的wReceipt.json文件
        try {
            is = mContext.getAssets().open("wReceipt.json");
            int size = is.available();

            // Read the entire asset into a local byte buffer.

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            //toString的时候指定编码方式，防止Android下中文乱码
            String json = new String(buffer, "GB2312");
            JSONArray array = new JSONArray(json);

            JSONObject jsonobject = array.getJSONObject(0);
            Gson gson = new Gson();

            String json2 = jsonobject.toString();

            // The Gson result is cast to EntityBO, so maclass must be EntityBO or a subclass;
            // otherwise the cast throws and is caught below.
            EntityBO mode = (EntityBO) gson.fromJson(json2, maclass);
            callbackListener.onSuccess(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void retrieveverifytel(Context mContext, String phone, final ActionCallbackListener callbackListener) {
        // Starts from the map without session keys and sends only the phone, under "tel".
        Map<String, String> map = getNormalHashMap(mContext);
        map.put("tel", phone);
        request(mContext, "https://api.shop.example/future/WebServices/retrieveverifytel.do", map, callbackListener, PublicResonseBO.class);
    }

    public void retrievecommit(Context mContext, String phone, String psd, String tranCode, final ActionCallbackListener callbackListener) {
        // Sends the phone, the verification code as "msgcode" and the new password as "psd", the
        // same keys register uses apart from managercode.
        Map<String, String> map = getNormalHashMap(mContext);
        map.put("tel", phone);
        map.put("msgcode", tranCode);
        map.put("psd", psd);
        request(mContext, "https://api.shop.example/future/WebServices/retrievecommit.do", map, callbackListener, PublicResonseBO.class);
    }

    public void orderformdetail(Context mContext, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // The order is identified by "orderformid", and the caller picks the response class.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformid", id);
        request(mContext, "https://api.shop.example/future/WebServices/orderformdetail1.do", map, callbackListener, tclass);
    }

    public void userAllOrder(Context mContext, String data, final ActionCallbackListener callbackListener, Class mclass) {
        // The order type string is sent under "orderformtype". The call goes through
        // requestNoLoding, so failures report the raw status.
        Map<String, String> hap = getHashMap(mContext);
        hap.put("orderformtype", data);
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/orderformlist.do", hap, callbackListener, mclass);
    }

    public void orderformcancel(Context mContext, String id, final ActionCallbackListener callbackListener) {
        // Sends the order id under "orderformid". Cancel, confirm-receipt, buy-again and delete
        // all share this key and the PublicResonseBO reply.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformid", id);
        request(mContext, "https://api.shop.example/future/WebServices/orderformcancel.do", map, callbackListener, PublicResonseBO.class);
    }

    public void manorwineassesslist(Context mContext, int begin, int end, String id, final ActionCallbackListener callbackListener, final Class tclass) {
        // The int paging bounds become strings by concatenation, so begin=10 and end=19 are sent
        // as "10" and "19", next to the wine id under "manorwineid".
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        map.put("manorwineid", id);
        request(mContext, "https://api.shop.example/future/WebServices/manorwineassesslist.do", map, callbackListener, tclass);
    }

    public void getrelevancelist(Context mContext, String locbegin, String locend, String keyword, final ActionCallbackListener callbackListener, final Class tclass) {
        // The paging bounds arrive as strings and are passed through unchanged with the keyword.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", locbegin);
        map.put("locend", locend);
        map.put("keyword", keyword);
        request(mContext, "https://api.shop.example/future/WebServices/getRelevanceList.do", map, callbackListener, tclass);
    }

    public void manornewslist(Context mContext, int locbegin, int locend, final ActionCallbackListener callbackListener, Class<NewsListMode> newsListModeClass) {
        // The response class is typed Class<NewsListMode> here, unlike the raw Class parameters
        // elsewhere. The int bounds are concatenated into strings.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", locbegin + "");
        map.put("locend", locend + "");
        request(mContext, "https://api.shop.example/future/WebServices/manornewslist.do", map, callbackListener, newsListModeClass);
    }

    public void orderformsurereceived(Context mContext, String id, final ActionCallbackListener callbackListener) {
        // Sends the order id under "orderformid" and parses the reply as PublicResonseBO.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformid", id);
        request(mContext, "https://api.shop.example/future/WebServices/orderformsurereceived.do", map, callbackListener, PublicResonseBO.class);
    }

    public void orderformbuyagain(Context mContext, String id, final ActionCallbackListener callbackListener) {
        // Sends the same orderformid-only body as the other order actions, to the buy-again
        // endpoint.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformid", id);
        request(mContext, "https://api.shop.example/future/WebServices/orderformbuyagain.do", map, callbackListener, PublicResonseBO.class);
    }

    public void orderformdelete(Context mContext, String orderformid, final ActionCallbackListener callbackListener) {
        // Sends the same orderformid-only body to the delete endpoint.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformid", orderformid);
        request(mContext, "https://api.shop.example/future/WebServices/orderformdelete.do", map, callbackListener, PublicResonseBO.class);
    }

    public void orderformpayalipay(Context mContext, String orderformcode, final ActionCallbackListener callbackListener) {
        // The payment call identifies the order by "orderformcode", not by orderformid.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformcode", orderformcode);
        request(mContext, "https://api.shop.example/future/WebServices/orderformpayalipay.do", map, callbackListener, PublicResonseBO.class);
    }

    public void userlevelinfo(Context mContext, final ActionCallbackListener callbackListener) {
        // Only the session keys are sent, and the reply is parsed as UserLevel.
        Map<String, String> map = getHashMap(mContext);
        request(mContext, "https://api.shop.example/future/WebServices/userlevelinfo.do", map, callbackListener, UserLevel.class);
    }

    public void manornewsassessnum(Context mContext, String id, final ActionCallbackListener callbackListener) {
        // The news id is sent under "manornewsid" to fetch a count, and the reply is parsed as
        // PublicResonseBO.
        Map<String, String> map = getHashMap(mContext);
        map.put("manornewsid", id);
        request(mContext, "https://api.shop.example/future/WebServices/manornewsassessnum.do", map, callbackListener, PublicResonseBO.class);
    }

    public void manornewsassess(Context mContext, String content, String newsId, final ActionCallbackListener callbackListener) {
        Map<String, String> map = getHashMap(mContext);
        // When the stored uid is empty, "loginObserver" is posted on RxBus, the listener gets
        // onAppFailure with an empty message, and nothing is sent. A null uid does not match
        // "".equals and continues to the request.
        if ("".equals(map.get("uid"))) {
            RxBus.get().post("loginObserver");
            callbackListener.onAppFailure("");
            return;
        }
        map.put("content", content);
        map.put("manornewsid", newsId);
        request(mContext, "https://api.shop.example/future/WebServices/manornewsassess.do", map, callbackListener, PublicResonseBO.class);
    }

    public void storehousectrllist(Context mContext, final ActionCallbackListener callbackListener, String id, int begin, int end, Class mCalss) {
        // The id is sent under "manornewsid", with int bounds concatenated into strings, to the
        // storehouse list endpoint that searchkufangMingxi also uses.
        Map<String, String> map = getHashMap(mContext);
        map.put("manornewsid", id);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        request(mContext, "https://api.shop.example/future/WebServices/storehousectrllist.do", map, callbackListener, mCalss);
    }

    public void manornewsassesslist(Context mContext, final ActionCallbackListener callbackListener, String id, int begin, int end, Class mCalss) {
        // The news id and the paging bounds are sent the same way as in storehousectrllist, to the
        // assessment list endpoint.
        Map<String, String> map = getHashMap(mContext);
        map.put("manornewsid", id);
        map.put("locbegin", begin + "");
        map.put("locend", end + "");
        request(mContext, "https://api.shop.example/future/WebServices/manornewsassesslist.do", map, callbackListener, mCalss);
    }

    public void checkversion(Context mContext, String vernum, final ActionCallbackListener callbackListener) {
        // The version number is sent under "vernum" alongside the session keys.
        Map<String, String> map = getHashMap(mContext);
        map.put("vernum", vernum);
        request(mContext, "https://api.shop.example/future/WebServices/checkversion.do", map, callbackListener, PublicResonseBO.class);
    }

    public void orderformassesscommoditylist(Context mContext, String id, final ActionCallbackListener callbackListener) {
        // Sends the order id and parses the reply as EvaluateMode.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformid", id);
        request(mContext, "https://api.shop.example/future/WebServices/orderformassesscommoditylist.do", map, callbackListener, EvaluateMode.class);
    }

    public void postEvaluate(Context mContext, String params, final ActionCallbackListener callbackListener) {
        // Uses the string overload, so the caller supplies the full serialized body, and no
        // session keys are added here.
        request(mContext, "https://api.shop.example/future/WebServices/orderformassess.do", params, callbackListener, PublicResonseBO.class);
    }

    public void feedback(Context mContext, String content, String img, final ActionCallbackListener callbackListener) {
        // The text goes under "content" and the image data under "imgdata", exactly as passed.
        Map<String, String> map = getHashMap(mContext);
        map.put("content", content);
        map.put("imgdata", img);
        request(mContext, "https://api.shop.example/future/WebServices/feedback.do", map, callbackListener, PublicResonseBO.class);
    }

    public void reportformcenterbar(Context mContext, String bardetail, String type, String barpdetail, final ActionCallbackListener callbackListener, Class mClass) {
        // The type argument is sent under "bartype", between bardetail and barpdetail.
        Map<String, String> map = getHashMap(mContext);
        map.put("bardetail", bardetail);
        map.put("bartype", type);
        map.put("barpdetail", barpdetail);
        request(mContext, "https://api.shop.example/future/WebServices/reportformcenterbar.do", map, callbackListener, mClass);
    }

    public void reportformcenterdata(Context mContext, final ActionCallbackListener callbackListener, Class<?> mClass) {
        // Only the session keys are sent, and the caller supplies the response class.
        Map<String, String> map = getHashMap(mContext);
        request(mContext, "https://api.shop.example/future/WebServices/reportformcenterdata.do", map, callbackListener, mClass);
    }

    public void orderformpaygetstate(Context mContext, String orderformcode, final ActionCallbackListener callbackListener) {
        // Polls payment state by order code, with the reply parsed as Orderformpaygetstate.
        Map<String, String> map = getHashMap(mContext);
        map.put("orderformcode", orderformcode);
        request(mContext, "https://api.shop.example/future/WebServices/orderformpaygetstate.do", map, callbackListener, Orderformpaygetstate.class);
    }

    public void orderformpayWx(Context Mactivity, String orderformcode, final ActionCallbackListener callbackListener, Class mClass) {
        // Sends the order code to the tenpay endpoint, and the caller chooses the response class.
        Map<String, String> map = getHashMap(Mactivity);
        map.put("orderformcode", orderformcode);
        request(Mactivity, "https://api.shop.example/future/WebServices/orderformpaytenpay.do", map, callbackListener, mClass);
    }

    public void todoapproval(Context mContext, String todoid, String isAgree, final ActionCallbackListener callbackListener) {
        // isAgree is sent under "approval" as a string, exactly as passed.
        Map<String, String> map = getHashMap(mContext);
        map.put("todoid", todoid);
        map.put("approval", isAgree);
        request(mContext, "https://api.shop.example/future/WebServices/todoapproval.do", map, callbackListener, PublicResonseBO.class);
    }

    public void shopcartnumupdate(Context mContext, String shopcartid, String num, final ActionCallbackListener callbackListener, Class tClass) {
        // num is sent as a string, and "iosindex" is always sent as an empty string.
        Map<String, String> map = getHashMap(mContext);
        map.put("shopcartid", shopcartid);
        map.put("num", num);
        map.put("iosindex", "");
        request(mContext, "https://api.shop.example/future/WebServices/shopcartnumupdate.do", map, callbackListener, tClass);
    }

    public void verifyqrcode(Context mcontext, String verifyqrcode, final ActionCallbackListener callbackListener) {
        // Starts from the map without session keys, so the code is checked without uid or utype.
        Map<String, String> map = getNormalHashMap(mcontext);
        map.put("qrcode", verifyqrcode);
        request(mcontext, "https://api.shop.example/future/WebServices/verifyqrcode1.do", map, callbackListener, PublicResonseBO.class);
    }

    public void getAppActivitylogByAmIdAndAgId(Context mContext, String comId, final ActionCallbackListener callbackListener) {
        // The comId argument is sent under "agId".
        Map<String, String> map = getHashMap(mContext);
        map.put("agId", comId);
        request(mContext, "https://api.shop.example/future/WebServices/getAppActivitylogByAmIdAndAgId.do", map, callbackListener, PublicResonseBO.class);
    }

    public void pointGoodList(Context mContext, String begin, String end, final ActionCallbackListener callbackListener, Class tClass) {
        // The paging strings go through requestNoLoding, so a failing status is reported as the
        // status value.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", begin);
        map.put("locend", end);
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/pointGoodList.do", map, callbackListener, tClass);
    }

    public void foodGoodList(Context mContext, String begin, String end, String keyword, final ActionCallbackListener callbackListener, Class tClass) {
        // Uses the same paging and keyword keys as allGoodList, against the food list.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", begin);
        map.put("locend", end);
        map.put("keyword", keyword);
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/foodGoodList.do", map, callbackListener, tClass);
    }

    public void allGoodList(Context mContext, String begin, String end, String keyword, final ActionCallbackListener callbackListener, Class tClass) {
        // Uses the same keys as foodGoodList, against the list of all goods, through
        // requestNoLoding.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", begin);
        map.put("locend", end);
        map.put("keyword", keyword);
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/allGoodList.do", map, callbackListener, tClass);
    }

    public void getPerformanceList(
            Context mContext, String locbegin, String locend,
            String keyword, String time, String pageType,
            final ActionCallbackListener callbackListener, Class tClass
    ) {
        // pageType is sent under "type" and time under "time", next to the paging and keyword
        // keys.
        Map<String, String> map = getHashMap(mContext);
        map.put("locbegin", locbegin);
        map.put("locend", locend);
        map.put("keyword", keyword);
        map.put("time", time);
        map.put("type", pageType);
        requestNoLoding(mContext, "https://api.shop.example/future/WebServices/getPerformanceList.do", map, callbackListener, tClass);
    }

    public void getPerformanceBookList(
            Context context, String uid, String utype, String locbegin, String locend, String keyword, String time, String type, final ActionCallbackListener callbackListener, Class tClass) {
        // Builds its own map instead of calling getHashMap, so uid and utype are whatever the
        // caller passes and can differ from the stored session.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("utype", utype);
        map.put("locbegin", locbegin);
        map.put("locend", locend);
        map.put("keyword", keyword);
        map.put("time", time);
        map.put("type", type);
        requestNoLoding(context, "https://api.shop.example/future/WebServices/getPerformanceBookList.do", map, callbackListener, tClass);
    }

    public void isSetPayPassWord(Context context, final ActionCallbackListener callbackListener, Class tClass) {
        // Only the session keys are sent, to ask whether a payment password exists.
        Map<String, String> map = getHashMap(context);
        request(context, "https://api.shop.example/future/WebServices/isSetPayPassWord.do", map, callbackListener, tClass);
    }

    public void addPayPassWord(Context context, String passWord, final ActionCallbackListener callbackListener, Class tClass) {
        // The new payment password is sent under "password".
        Map<String, String> map = getHashMap(context);
        map.put("password", passWord);
        request(context, "https://api.shop.example/future/WebServices/addPayPassWord.do", map, callbackListener, tClass);
    }

    public void valPrePayPassWord(Context context, String prePassWord, final ActionCallbackListener callbackListener, Class tClass) {
        // The earlier password is sent under "prePassWord" for the server to check.
        Map<String, String> map = getHashMap(context);
        map.put("prePassWord", prePassWord);
        request(context, "https://api.shop.example/future/WebServices/valPrePayPassWord.do", map, callbackListener, tClass);
    }

    public void updatePayPassWord(Context context, String currentPassWord, final ActionCallbackListener callbackListener, Class tClass) {
        // The replacement password is sent under "currentPassWord".
        Map<String, String> map = getHashMap(context);
        map.put("currentPassWord", currentPassWord);
        request(context, "https://api.shop.example/future/WebServices/updatePayPassWord.do", map, callbackListener, tClass);
    }

    public void orderformpayStorePay(Context context, String orderformcode, String password, final ActionCallbackListener callbackListener, Class tClass) {
        // The order code is sent under "abNum" and the password under "currentPassWord".
        Map<String, String> map = getHashMap(context);
        map.put("abNum", orderformcode);
        map.put("currentPassWord", password);
        request(context, "https://api.shop.example/future/WebServices/orderformpayStorePay.do", map, callbackListener, tClass);
    }

    public void getMemBalance(Context context, final ActionCallbackListener callbackListener, Class tClass) {
        // Only the session keys are sent, to read the balance.
        Map<String, String> map = getHashMap(context);
        request(context, "https://api.shop.example/future/WebServices/getMemBalance.do", map, callbackListener, tClass);
    }

    public void getOrderList(Context context, String begin, String end, String keyword, String dealStatus, String yyyyMMdd, final ActionCallbackListener callbackListener, Class tClass) {
        // The date argument is sent under "yyyyMMdd" as given, next to the paging, keyword and
        // dealStatus keys, through requestNoLoding.
        Map<String, String> map = getHashMap(context);
        map.put("locbegin", begin);
        map.put("locend", end);
        map.put("keyword", keyword);
        map.put("dealStatus", dealStatus);
        map.put("yyyyMMdd", yyyyMMdd);
        requestNoLoding(context, "https://api.shop.example/future/WebServices/getOrderList.do", map, callbackListener, tClass);
    }

    public void addOrder(Context context, String name, String phone, String personNum, String carNum, String startDate, String endDate, String remark, String operationMode, String createMode, final ActionCallbackListener callbackListener, Class tClass) {
        // Each argument is renamed to a server key: name to aoAmName, phone to aoAmTel, dates to
        // aoBookStime and aoBookEtime, operationMode to isDtogether and createMode to isCtogether.
        Map<String, String> map = getHashMap(context);
        map.put("aoAmName", name);
        map.put("aoAmTel", phone);
        map.put("aoPersonNum", personNum);
        map.put("aoCarNum", carNum);
        map.put("aoBookStime", startDate);
        map.put("aoBookEtime", endDate);
        map.put("aoRemark", remark);
        map.put("isDtogether", operationMode);
        map.put("isCtogether", createMode);
        request(context, "https://api.shop.example/future/WebServices/addOrder.do", map, callbackListener, tClass);
    }

    public void getMemberByTel(Context context, String amTel, final ActionCallbackListener callbackListener, Class tClass) {
        // The phone number is sent under "amTel".
        Map<String, String> map = getHashMap(context);
        map.put("amTel", amTel);
        request(context, "https://api.shop.example/future/WebServices/getMemberByTel.do", map, callbackListener, tClass);
    }

    public void valNewOrder(Context context, final ActionCallbackListener callbackListener,
                            Class tClass) {
        // Only the session keys are sent.
        Map<String, String> map = getHashMap(context);
        request(context, "https://api.shop.example/future/WebServices/valNewOrder.do", map, callbackListener, tClass);
    }

    public void readOrder(Context context, String aoId, final ActionCallbackListener callbackListener, Class tClass) {
        // The order id is sent under "aoId".
        Map<String, String> map = getHashMap(context);
        map.put("aoId", aoId);
        request(context, "https://api.shop.example/future/WebServices/readOrder.do", map, callbackListener, tClass);
    }

    public void getCircleList(Context context, final ActionCallbackListener callbackListener, Class tClass) {
        // Only the session keys are sent.
        Map<String, String> map = getHashMap(context);
        request(context, "https://api.shop.example/future/WebServices/getCircleList.do", map, callbackListener, tClass);
    }

    public void addTrends(Context context, String params, final ActionCallbackListener callbackListener, Class mclass) {
        // Uses the string overload, so the caller builds the whole body, including any session
        // keys.
        request(context, "https://api.shop.example/future/WebServices/addTrends.do", params, callbackListener, mclass);
    }

    public void getLevelTrendsList(Context context, String begin, String end, final ActionCallbackListener callbackListener, Class mclass) {
        // The paging strings go through requestNoLoding.
        Map<String, String> map = getHashMap(context);
        map.put("locbegin", begin);
        map.put("locend", end);
        requestNoLoding(context, "https://api.shop.example/future/WebServices/getLevelTrendsList.do", map, callbackListener, mclass);
    }

    public void getTrendsReviewList(Context context, String atid, final ActionCallbackListener callbackListener, Class mclass) {
        // The trend id is sent under lowercase "atid".
        Map<String, String> map = getHashMap(context);
        map.put("atid", atid);
        request(context, "https://api.shop.example/future/WebServices/getTrendsReviewList.do", map, callbackListener, mclass);
    }

    public void getTrendsSpraiseList(Context context, String atid, final ActionCallbackListener callbackListener, Class mclass) {
        // Uses the same lowercase "atid" key as getTrendsReviewList, against the praise list.
        Map<String, String> map = getHashMap(context);
        map.put("atid", atid);
        request(context, "https://api.shop.example/future/WebServices/getTrendsSpraiseList.do", map, callbackListener, mclass);
    }

    public void addTrendsOption(Context context, String atid, String bid, String btype, String optionType, String atContent, final ActionCallbackListener callbackListener, Class mclass) {
        // Sends lowercase "atid" with the target bid, btype, the option type and its text.
        Map<String, String> map = getHashMap(context);
        map.put("atid", atid);
        map.put("bid", bid);
        map.put("btype", btype);
        map.put("optionType", optionType);
        map.put("atContent", atContent);
        request(context, "https://api.shop.example/future/WebServices/addTrendsOption.do", map, callbackListener, mclass);
    }

    public void delTrendsOption(Context context, String atid, String optionType, final ActionCallbackListener callbackListener, Class mclass) {
        // This call uses "atId" with a capital I, unlike addTrendsOption, together with
        // optionType.
        Map<String, String> map = getHashMap(context);
        map.put("atId", atid);
        map.put("optionType", optionType);
        request(context, "https://api.shop.example/future/WebServices/delTrendsOption.do", map, callbackListener, mclass);
    }

    public void getMessageList(Context context, String begin, String end, final ActionCallbackListener callbackListener, Class mclass) {
        // The paging strings go through requestNoLoding.
        Map<String, String> map = getHashMap(context);
        map.put("locbegin", begin);
        map.put("locend", end);
        requestNoLoding(context, "https://api.shop.example/future/WebServices/getMessageList.do", map, callbackListener, mclass);
    }

    public void delMessageBatch(Context context, String stids, final ActionCallbackListener callbackListener, Class mclass) {
        // stids is one string, so any batch of ids must be joined by the caller.
        Map<String, String> map = getHashMap(context);
        map.put("stids", stids);
        request(context, "https://api.shop.example/future/WebServices/delMessageBatch.do", map, callbackListener, mclass);
    }

    public void getTrends(Context context, String atId, final ActionCallbackListener callbackListener, Class mclass) {
        // The trend id is sent under "atId".
        Map<String, String> map = getHashMap(context);
        map.put("atId", atId);
        request(context, "https://api.shop.example/future/WebServices/getTrends.do", map, callbackListener, mclass);
    }

    public void delTrends(Context context, String atId, final ActionCallbackListener callbackListener, Class mclass) {
        // The trend id is sent under "atId", as in getTrends.
        Map<String, String> map = getHashMap(context);
        map.put("atId", atId);
        request(context, "https://api.shop.example/future/WebServices/delTrends.do", map, callbackListener, mclass);
    }

    public void getSingleTrendsList(Context context, String personalId, String locbegin, String locend, final ActionCallbackListener callbackListener, Class mclass) {
        // Another user's trends are selected by "personalId", while uid and utype still come from
        // the session.
        Map<String, String> map = getHashMap(context);
        map.put("personalId", personalId);
        map.put("locbegin", locbegin);
        map.put("locend", locend);
        requestNoLoding(context, "https://api.shop.example/future/WebServices/getSingleTrendsList.do", map, callbackListener, mclass);
    }

    public void getMessageNum(Context context, final ActionCallbackListener callbackListener, Class mClass) {
        // Only the session keys are sent, through requestNoLoding.
        Map<String, String> map = getHashMap(context);
        requestNoLoding(context, "https://api.shop.example/future/WebServices/getMessageNum.do", map, callbackListener, mClass);
    }

}
