/*
 * Performs one HTTP request on a new thread started by the constructor, so creating the object is
 * the whole API. The worker sends the optional headers and, for POST, the byte body. It reads the
 * response with charset encode, unwraps gzip when Content-Encoding says so, and collects headers
 * and body. It then posts requestId, body, status code and headers to fanhui.新取网页源码完毕 through the
 * static handler. Failures still deliver a result: a timeout gives code 0 and an empty body. An
 * error status such as 404 makes getInputStream throw after the code was read, so the callback
 * gets 404 with an empty body and no headers.
 */
package com.e4a.runtime.components.impl.android.payment;

import android.os.Handler;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.variants.StringVariant;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public class xOK302 {
	
	int requestId ;
	String cookString;
	String url;
	String leixing;
	int 超时;
	boolean chongding;
	/**
	 * Handler() binds to the Looper of the thread that first loads this class, so every callback
	 * runs on that thread.
	 */
	private static Handler handler = new Handler();
	u54c8u5e0cu8868 请求头;
	String encode;
	byte[] 数据;
	Onyoukufanhui2 fanhui;
	
	public xOK302(int requestId, String url2, byte[] 数据, 
			u54c8u5e0cu8868 请求头,
			String encode,int 超时,Onyoukufanhui2 fanhui,String leixing,boolean chongding) {
		this.requestId = requestId;
		this.url = url2;
		this.超时=超时;
		this.请求头 = 请求头;
		this.数据=数据;
		this.fanhui=fanhui;
		this.leixing=leixing;
		this.chongding=chongding;
		this.encode=encode;
		new Thread(new 请求任务()).start();
	}
	
	public class 请求任务 implements Runnable {
		@Override
		public void run() {
			final u54c8u5e0cu8868 协议头 = new u54c8u5e0cu8868();
			int responseCodes = 0;
			final StringBuffer returnString = new StringBuffer();
			int gzip = 0;
			HttpURLConnection connection = null;
			try {
				connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod(leixing);
				// 超时 is in milliseconds and limits both connecting and reading.
				connection.setReadTimeout(超时);
				connection.setConnectTimeout(超时);
				// Header names are added in the table's iteration order. addRequestProperty keeps
				// repeated names as separate values instead of replacing them.
				if(请求头 != null){
					请求头.到起始位置();
					while(请求头.是否有下一个()){
						String 名称 = 请求头.下一个();
						connection.addRequestProperty(名称, 请求头.取项目(名称).getString());
					}
				}
				if(u6587u672cu64cdu4f5c.寻找文本(leixing, "POST", 0) > -1){
					connection.setRequestProperty("Content-Length", 数据.length+"");
				}
				// Only this branch sends 数据. Other methods call connect() and send no body.
				if (u6587u672cu64cdu4f5c.寻找文本(leixing, "POST", 0) > -1) {
					connection.setDoOutput(true);
					connection.setDoInput(true);
					OutputStream outputStream2 = connection.getOutputStream();
					outputStream2.write(数据);
					outputStream2.flush();
				} else {
					connection.connect();
				}
				responseCodes = connection.getResponseCode();
				InputStream is = connection.getInputStream();
				try {
					List<String> contentEncoding = connection.getHeaderFields().get(
							"Content-Encoding");
					// When the response has no Content-Encoding, the list is null. The resulting
					// exception is caught here and gzip stays 0.
					for (int w = 0; w < contentEncoding.size(); w++) {
						String g = contentEncoding.get(w);
						if (g.contains("gzip")) {
							gzip = 1;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(gzip != 0){is = new GZIPInputStream(is);}
				InputStreamReader isr = new InputStreamReader(is,encode);
				BufferedReader br = new BufferedReader(isr);
				String sc;
				Map<String, List<String>> headers = connection.getHeaderFields();
				Set<String> headerKeys = headers.keySet();
				ArrayList<String> keys = new ArrayList<String>();
				keys.addAll(headerKeys);
				for (int num = 0; num < keys.size(); num++) {
					// Each value is the List's toString form, so a single Content-Type becomes a
					// string like "[text/html]".
					协议头.加入项目(keys.get(num), StringVariant.getStringVariant(headers.get(keys.get(num)).toString()));
				}
				// readLine drops line terminators, so a body of "a\nb" is delivered as "ab".
				while ((sc = br.readLine()) != null) {
					returnString.append(sc);
				}
				is.close();
			} catch (Exception ec) {
				ec.printStackTrace();
			} finally {
				// Also closes the streams left open when the request fails.
				if (connection != null) connection.disconnect();
			}
			final String 源码 = returnString.toString();
			final int responseCodes1 = responseCodes;
			// The final copies let the posted Runnable read values computed on the worker thread.
			handler.post(new Runnable() {
				public void run() {
					fanhui.新取网页源码完毕(requestId, 源码, responseCodes1, 协议头);
				}
			});
		}
	}
}
