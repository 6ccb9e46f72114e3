package net.zenroBex;

/**
 * 通讯参数 (the "com" part of ApiRequestMode); no common parameter is sent by the app.
 */
public class PublicRequestMode {
}
