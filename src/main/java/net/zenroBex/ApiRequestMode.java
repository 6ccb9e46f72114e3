/*
 * Pairs a communication-parameter object with a typed request body; setT ignores null, keeping any
 * earlier body.
 */
package net.zenroBex;

public class ApiRequestMode<T> {

	// 通讯参数
	PublicRequestMode com;

	// 请求参数
	private T body;

	public PublicRequestMode getComm() {
		return com;
	}

	public void setComm(PublicRequestMode comm) {
		this.com = comm;
	}

	public T getT() {
		return body;
	}

	public void setT(T t){
		if(t!=null){
			this.body = t;
		}
	}
}
