// Stand-in for a share target's name in an outside share service.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
