package utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 确保生命周期-生命周期属性为RUNTIME，才能通过反射，获取类中属性
 *  
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ResMainAnnotation {
	/**
	 * 资源id
	 */
	public int defualtResId();
}
