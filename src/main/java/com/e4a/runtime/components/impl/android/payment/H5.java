package com.e4a.runtime.components.impl.android.payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * The mobile web payment. Every request goes through xOK302 to the payment server whose address is
 * the string resource zhifu_server; results go back through zhifuwanbi.
 */
public class H5 {

	static int 序号 = 0;
	String goodsId;
	String goodsName;
	Context context;
	zhifuwanbi wanbi;
	String 服务器;
	String 当前订单 = "";
	Iosxinxi 对话框;

	public H5(String goodsId, String goodsName, Context context, zhifuwanbi wanbi) {
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.context = context;
		this.wanbi = wanbi;
		服务器 = context.getString(u7cfbu7edfu76f8u5173u7c7b.取资源索引("zhifu_server", "string"));
	}

	public boolean 是否安装支付宝() {
		return 是否安装("com.eg.android.AlipayGphone");
	}

	public boolean 是否安装微信() {
		return 是否安装("com.tencent.mm");
	}

	boolean 是否安装(String 包名) {
		try {
			context.getPackageManager().getPackageInfo(包名, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The time in milliseconds followed by a counter, so each call gives a new number.
	 */
	public String 获取订单() {
		return String.format("%d%04d", System.currentTimeMillis(), ++序号 % 10000);
	}

	public String 获取当前订单() {
		return 当前订单;
	}

	public void 支付宝支付(String 订单号, String 物品ID, String 物品名字, String 密钥) {
		支付(订单号, 物品ID, 物品名字, 密钥, "alipay");
	}

	public void 微信支付(String 订单号, String 物品ID, String 物品名字, String 密钥) {
		支付(订单号, 物品ID, 物品名字, 密钥, "wechat");
	}

	/**
	 * Sends the order, opens the payment page the server answers with and asks whether payment is done.
	 */
	void 支付(final String 订单号, final String 物品ID, final String 物品名字, final String 密钥, String 类型) {
		当前订单 = 订单号;
		String 数据 = "order=" + 编码(订单号) + "&goodsId=" + 编码(goodsId) + "&goodsName=" + 编码(goodsName) + "&id=" + 编码(物品ID)
				+ "&name=" + 编码(物品名字) + "&key=" + 编码(密钥) + "&type=" + 类型;
		请求("/order", 数据, new Onyoukufanhui2() {
			public void 新取网页源码完毕(int requestId, String 源码, int 状态码, u54c8u5e0cu8868 协议头) {
				JSONObject 回答 = 解析(源码, 状态码);
				if (回答 == null) {
					wanbi.支付失败(订单号, 物品ID, 物品名字, 密钥, 状态码 + "");
					return;
				}
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(回答.optString("url"))));
				对话框 = new Iosxinxi(context, "支付", "请在打开的页面完成支付", "已完成支付", "取消支付", "", new Danji() {
					public void anniu1(String s) {
						对话框.dismiss();
						查询(订单号, 物品ID, 物品名字, 密钥, true);
					}

					public void anniu2(String s) {
						对话框.dismiss();
						wanbi.支付失败(订单号, 物品ID, 物品名字, 密钥, "取消支付");
					}

					public void anniu3(String s) {
					}
				});
				// Only the two buttons close it, so an answer always comes.
				对话框.setCancelable(false);
				对话框.show();
			}
		});
	}

	public void 查询订单(String 订单号) {
		查询(订单号, "", "", "", false);
	}

	/**
	 * Asks the server about the order: while paying the answer is 支付成功 or 支付失败 with the call's
	 * values, otherwise 查询支付成功 with the server's values or 查询支付失败.
	 */
	void 查询(final String 订单号, final String 物品ID, final String 物品名字, final String 密钥, final boolean 支付中) {
		请求("/query?order=" + 编码(订单号), null, new Onyoukufanhui2() {
			public void 新取网页源码完毕(int requestId, String 源码, int 状态码, u54c8u5e0cu8868 协议头) {
				JSONObject 订单 = 解析(源码, 状态码);
				String 错误代码 = 订单 == null ? 状态码 + "" : 订单.optBoolean("paid") ? null : "未支付";
				if (!支付中) {
					if (错误代码 == null) {
						wanbi.查询支付成功(订单号, 订单.optString("id"), 订单.optString("name"), 订单.optString("key"));
					} else {
						wanbi.查询支付失败(订单号, 错误代码);
					}
				} else if (错误代码 == null) {
					wanbi.支付成功(订单号, 物品ID, 物品名字, 密钥);
				} else {
					wanbi.支付失败(订单号, 物品ID, 物品名字, 密钥, 错误代码);
				}
			}
		});
	}

	/**
	 * A POST of the form fields in 数据, or a GET when 数据 is null.
	 */
	void 请求(String 路径, String 数据, Onyoukufanhui2 fanhui) {
		try {
			new xOK302(0, 服务器 + 路径, 数据 == null ? null : 数据.getBytes("UTF-8"), null, "UTF-8", 10000, fanhui, 数据 == null ? "GET" : "POST", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The server's JSON answer, or null when the request failed.
	 */
	JSONObject 解析(String 源码, int 状态码) {
		try {
			return 状态码 == 200 ? new JSONObject(源码) : null;
		} catch (Exception e) {
			return null;
		}
	}

	String 编码(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}
}
