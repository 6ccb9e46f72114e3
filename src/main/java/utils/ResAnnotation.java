package utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本项目中的所有 图片资源加载说明
 * 	<mp>有自定义图片的</mp>
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ResAnnotation {
	/**
	 * 资源id
	 */
	public int defualtResId();
}
