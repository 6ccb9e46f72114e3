/*
 * Persists user session fields and UI flags in app-private SharedPreferences. Each value lives in
 * its own preferences file, usually under a key of the same name. Every save writes synchronously
 * with commit(), and every getter supplies its own default when the key was never written. Each
 * save/get pair must agree on both file name and key. logout resets the session fields together.
 */
package share;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPre 操作类
 * 
 */
public class SharedPreUtils {


	public static void saveDeleteMenu(Context activity, boolean updata) {
		// commit() finishes the write before returning, so a get right after sees the new value;
		// its boolean result is discarded here.
		SharedPreferences sf = activity.getSharedPreferences("deleteMenu", Context.MODE_PRIVATE);
		sf.edit().putBoolean("deleteMenu", updata).commit();
	}

	public static boolean getDeleteMenu(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("deleteMenu", Context.MODE_PRIVATE);
		// Defaults to true, so the flag reads as set until saveDeleteMenu stores false.
		return sf.getBoolean("deleteMenu", true);
	}

	public static void saveLogin(Context mActivity, boolean isLogin) {
		SharedPreferences sf = mActivity.getSharedPreferences("login", Context.MODE_PRIVATE);
		// The key is "longin_" in file "login"; getIsLogin reads the same key, so renaming only
		// one of them makes login always read false.
		sf.edit().putBoolean("longin_", isLogin).commit();
	}

	public static boolean getIsLogin(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("login", Context.MODE_PRIVATE);
		// An absent key means never logged in, so this returns false.
		return sf.getBoolean("longin_", false);
	}
	
	public static void saveFirstUse(Context mActivity, boolean isFirst) {
		SharedPreferences sf = mActivity.getSharedPreferences("firstUse", Context.MODE_PRIVATE);
		sf.edit().putBoolean("firstUse", isFirst).commit();
	}

	public static boolean getFirstUse(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("firstUse", Context.MODE_PRIVATE);
		// A fresh install reports true until saveFirstUse stores false.
		return sf.getBoolean("firstUse", true);
	}

	public static void saveUid(Context mActivity, String uId) {
		SharedPreferences sf = mActivity.getSharedPreferences("uid", Context.MODE_PRIVATE);
		sf.edit().putString("uid", uId).commit();
	}

	public static String getUid(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("uid", Context.MODE_PRIVATE);
		// Returns "" when no uid was ever saved, but "-1" after logout, so callers testing for no
		// user must handle both values.
		return sf.getString("uid", "");
	}

	public static void saveUtype(Context mActivity, String utype) {
		SharedPreferences sf = mActivity.getSharedPreferences("utype", Context.MODE_PRIVATE);
		sf.edit().putString("utype", utype).commit();
	}

	public static String getUtype(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("utype", Context.MODE_PRIVATE);
		// Unlike the other string getters, this defaults to "0" rather than empty; logout
		// overwrites it with "-1".
		return sf.getString("utype", "0");
	}
	public static void saveUserLevel(Context mActivity, int t) {
		SharedPreferences sf = mActivity.getSharedPreferences("userLevel", Context.MODE_PRIVATE);
		sf.edit().putInt("userLevel", t).commit();
	}

	public static int getUserLevel(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("userLevel", Context.MODE_PRIVATE);
		// Returns 0 when no level has been stored.
		return sf.getInt("userLevel", 0);
	}
	
	public static void saveNikeName(Context mActivity, String nikeName) {
		SharedPreferences sf = mActivity.getSharedPreferences("nikeName", Context.MODE_PRIVATE);
		sf.edit().putString("nikeName", nikeName).commit();
	}

	public static String getNikeName(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("nikeName", Context.MODE_PRIVATE);
		return sf.getString("nikeName", "");
	}
	
	public static void saveUserPhone(Context mActivity, String phone) {
		SharedPreferences sf = mActivity.getSharedPreferences("phone", Context.MODE_PRIVATE);
		sf.edit().putString("phone", phone).commit();
	}

	public static String getUserPhone(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("phone", Context.MODE_PRIVATE);
		return sf.getString("phone", "");
	}
	
	public static void saveUserHead(Context mActivity, String headImg) {
		SharedPreferences sf = mActivity.getSharedPreferences("userHead", Context.MODE_PRIVATE);
		sf.edit().putString("userHead", headImg).commit();
	}

	public static String getUserHead(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("userHead", Context.MODE_PRIVATE);
		return sf.getString("userHead", "");
	}
	
	
	public static void savememberid(Context mActivity, String memberid) {
		SharedPreferences sf = mActivity.getSharedPreferences("memberid", Context.MODE_PRIVATE);
		sf.edit().putString("memberid", memberid).commit();
	}

	public static String getmemberid(Context mActivity) {
		SharedPreferences sf = mActivity.getSharedPreferences("memberid", Context.MODE_PRIVATE);
		return sf.getString("memberid", "");
	}

	/**
	 * Clears the login flag and overwrites uid, phone, utype and memberid with "-1"; nickname,
	 * head image and user level keep their stored values.
	 */
	public static void logout(Context mActivity){
		
		saveLogin(mActivity, false);//不是登录
		saveUid(mActivity,"-1");//uid
		saveUserPhone(mActivity,"-1");
		saveUtype(mActivity,"-1");
		savememberid(mActivity,"-1");
		
	}
	
	public static boolean isShowLibao(Context mActivity){
		SharedPreferences sf = mActivity.getSharedPreferences("isShowLibao", Context.MODE_PRIVATE);
		// Defaults to true, so the flag reads as set until saveShowLibao stores false.
		return sf.getBoolean("isShowLibao", true);
	}
	
	public static void saveShowLibao(Context mActivity, boolean flag) {
		SharedPreferences sf = mActivity.getSharedPreferences("isShowLibao", Context.MODE_PRIVATE);
		sf.edit().putBoolean("isShowLibao", flag).commit();
	}
}
