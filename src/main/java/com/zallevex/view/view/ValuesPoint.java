/*
 * Plain mutable record of a chart point: value fields, x and y position, width and its drawn Rect.
 */
package com.zallevex.view.view;

import android.graphics.Rect;

public class ValuesPoint {
      public String values="12";
      public int x;
      public int y;
      public int value;
      public String math;
      public int premium;
      public int width;
      public Rect rect;
      public ValuesPoint(){
              super();
      }
}
