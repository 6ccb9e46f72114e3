package net;

import com.google.gson.Gson;

/**
 * 将需要提交的对象json化
 * @param <T>
 */
public class JsonUtils {

	/**
	 * A new Gson is built on every call, and a null body yields the string "null".
	 */
	public static <T> String getJsonCom_body(T body) {
		Gson gson = new Gson();
		// 生成body json数据
		return gson.toJson(body);
	}
}
