/*
 * Builds Universal Image Loader display options. The constructor presets RGB_565 bitmaps, memory
 * and disk caching and EXIF handling. setShowImageOnRes then adds placeholder images from a
 * class's annotated fields, and build turns the shared builder into options. Placeholders must be
 * set before build to apply.
 */
package utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Field;

/**
 * @describe 生成UIL框架要使用的{@link DisplayImageOptions}对象
 */
public class DisplayImageOptionsManger {
	/**
	 * <pre>
	 *     DisplayImageOptions 对象构造者
	 * </pre>
	 */
	private DisplayImageOptions.Builder builder;

	public DisplayImageOptionsManger() {
		builder = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true);
	}

	/**
	 * 通过tClass中带{@link ResAnnotation}注解的字段设置{@link DisplayImageOptions}的占位图
	 * 
	 * @param tClass
	 */
	public void setShowImageOnRes(Class tClass) {
		Field[] fs = tClass.getDeclaredFields();
		for (Field f : fs) {
			// Only annotated fields named resId, failResId or pathEmpty take effect, and other
			// annotated fields are skipped; the id comes from the annotation's defualtResId, not
			// from the field's value.
			if (f.isAnnotationPresent(ResAnnotation.class)) {
				int resId = f.getAnnotation(ResAnnotation.class).defualtResId();
				if (f.getName().equals("resId"))// 加载中资源id
				{
					builder.showImageOnLoading(resId);

				} else if (f.getName().equals("failResId"))// 加载失败资源id
				{
					builder.showImageOnFail(resId);
				} else if (f.getName().equals("pathEmpty"))// 空URI内容资源id
				{
					builder.showImageForEmptyUri(resId);
				}
			}
		}
	}

	/**
	 * 生成 network网络显示时所用{@link DisplayImageOptions}
	 * 
	 * @return
	 */
	public DisplayImageOptions build() {
		return builder.build();
	}
	
	

}
