package net;

/**
 * 
 * 系统接口
 * 
 */
public interface AppAction {
}
