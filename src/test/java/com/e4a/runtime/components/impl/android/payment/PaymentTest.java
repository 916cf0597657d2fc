/*
 * Checks the payment component through a Robolectric mainActivity, with PayServer on the
 * zhifu_server port. Each event is stored as a string, and 等到 drives the main looper until the
 * answer arrives. The tests cover paid and unpaid 支付宝支付, a cancelled 微信支付, an unreachable server,
 * calls made before 初始化, order queries, install checks, the Iosxinxi dialog, and xOK302's handling
 * of POST, status codes, headers and gzip.
 */
package com.e4a.runtime.components.impl.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import payserver.PayServer;

/**
 * The component as the host makes it: mainActivity running, events caught through EventDispatcher,
 * the payment server stand-in on the port of zhifu_server.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	mainActivity activity;
	u65b0u827au652fu4ed8Impl 支付;
	List<String> 事件 = new ArrayList<String>();

	@Before
	public void 开始() throws Exception {
		activity = Robolectric.buildActivity(mainActivity.class).setup().get();
		PayServer.start(Uri.parse(activity.getString(u7cfbu7edfu76f8u5173u7c7b.取资源索引("zhifu_server", "string"))).getPort());
		// Each event becomes its name followed by its argument list, as in 支付失败[o1, 7, 宝石, k, 0].
		EventDispatcher.registerEventHandler((component, name, args) -> 事件.add(name + Arrays.toString(args)));
		支付 = new u65b0u827au652fu4ed8Impl(activity);
	}

	@After
	public void 结束() {
		// Stopping also clears PayServer's orders, so no order carries over into the next test.
		PayServer.stop();
	}

	/** Runs the main looper until the condition holds, as the host's main thread would. */
	static void 等到(BooleanSupplier 条件) throws InterruptedException {
		// At most 1000 rounds of 10 ms, about 10 s in all; on timeout it returns without failing,
		// and the caller's assertion then reports the miss.
		for (int i = 0; i < 1000 && !条件.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	String 等事件() throws InterruptedException {
		等到(() -> !事件.isEmpty());
		return 事件.remove(0);
	}

	/** Starts a payment and waits for its confirm dialog. */
	Iosxinxi 发起(boolean 微信, String 订单号) throws InterruptedException {
		// The earlier dialog is kept so that a second payment in the same test waits for a new
		// dialog rather than returning the old one.
		Iosxinxi 旧 = 支付.h5.对话框;
		if (微信) {
			支付.微信支付(订单号, "7", "宝石", "k");
		} else {
			支付.支付宝支付(订单号, "7", "宝石", "k");
		}
		等到(() -> 支付.h5.对话框 != 旧);
		return 支付.h5.对话框;
	}

	@Test
	public void 支付宝支付() throws Exception {
		支付.初始化("g1", "金币");
		String 订单号 = 支付.获取订单();
		// The counter suffix keeps two calls apart even within one millisecond: the same time
		// gives …0001 and then …0002.
		assertNotEquals(订单号, 支付.获取订单());
		Iosxinxi 对话框 = 发起(false, 订单号);
		assertEquals(订单号, 支付.获取当前订单());
		Intent 页面 = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, 页面.getAction());
		// PayServer answers /order with its own /pay?order= page, and H5 opens that page as an
		// ACTION_VIEW Intent.
		assertTrue(页面.getDataString().endsWith("/pay?order=" + 订单号));
		assertTrue(对话框.getDialog().isShowing());
		assertEquals("金币", PayServer.订单.get(订单号).get("goodsName"));
		对话框.text按钮1.performClick();
		assertFalse(对话框.getDialog().isShowing());
		// The first button queries the order; the order has not been marked paid, so the error
		// code is 未支付 and the call's own values come back.
		assertEquals("支付失败[" + 订单号 + ", 7, 宝石, k, 未支付]", 等事件());

		对话框 = 发起(false, 订单号);
		// Paying again with the same number replaces the order on the server; marking it paid
		// before the press turns the query result into 支付成功.
		PayServer.标记已付(订单号);
		对话框.text按钮1.performClick();
		assertEquals("支付成功[" + 订单号 + ", 7, 宝石, k]", 等事件());
	}

	@Test
	public void 微信支付取消() throws Exception {
		支付.初始化("g1", "金币");
		发起(true, "w1").text按钮2.performClick();
		// 微信支付 sends type=wechat, and the second button ends the payment without asking the
		// server.
		assertEquals("wechat", PayServer.订单.get("w1").get("type"));
		assertEquals("支付失败[w1, 7, 宝石, k, 取消支付]", 等事件());
	}

	@Test
	public void 服务器不通() throws Exception {
		支付.初始化("g1", "金币");
		PayServer.stop();
		支付.支付宝支付("o1", "7", "宝石", "k");
		// With nothing listening, the test expects status 0, and H5 passes that number on as the
		// error code.
		assertEquals("支付失败[o1, 7, 宝石, k, 0]", 等事件());
	}

	@Test
	public void 未初始化() {
		// Before 初始化 no request is made, so both expected events are already in the list without
		// any waiting.
		assertEquals("", 支付.获取订单());
		支付.支付宝支付("1", "7", "宝石", "k");
		支付.查询订单("1");
		assertEquals(Arrays.asList("支付失败[1, 7, 宝石, k, 未初始化]", "查询支付失败[1, 未初始化]"), 事件);
	}

	@Test
	public void 查询订单() throws Exception {
		支付.初始化("g1", "金币");
		发起(true, "q1");
		支付.查询订单("q1");
		assertEquals("查询支付失败[q1, 未支付]", 等事件());
		PayServer.标记已付("q1");
		支付.查询订单("q1");
		// A successful query returns the id, name and key the server stored, here the 7, 宝石 and k
		// sent with the order.
		assertEquals("查询支付成功[q1, 7, 宝石, k]", 等事件());
		支付.查询订单("q2");
		// q2 was never created, so PayServer answers 404 and that status becomes the error code.
		assertEquals("查询支付失败[q2, 404]", 等事件());
	}

	@Test
	public void 是否安装() {
		支付.初始化("g1", "金币");
		// Neither package is installed at the start; installPackage lets getPackageInfo find them
		// afterwards.
		assertFalse(支付.是否安装支付宝());
		assertFalse(支付.是否安装微信());
		for (String 包名 : new String[] {"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
			PackageInfo 包 = new PackageInfo();
			包.packageName = 包名;
			shadowOf(activity.getPackageManager()).installPackage(包);
		}
		assertTrue(支付.是否安装支付宝());
		assertTrue(支付.是否安装微信());
	}

	@Test
	public void Iosxinxi按钮() {
		final List<String> 点击 = new ArrayList<String>();
		Danji danji = new Danji() {
			public void anniu1(String s) { 点击.add("1" + s); }
			public void anniu2(String s) { 点击.add("2" + s); }
			public void anniu3(String s) { 点击.add("3" + s); }
		};
		// The expected child counts 1, 3 and 5 match one, two and three non-empty button labels.
		assertEquals(1, new Iosxinxi(activity, "", "m", "a", "", "", danji).mDialogContentView2.getChildCount());
		assertEquals(3, new Iosxinxi(activity, "t", "m", "a", "b", "", danji).mDialogContentView2.getChildCount());
		Iosxinxi 对话框 = new Iosxinxi(activity, "t", "m", "a", "b", "c", danji);
		assertEquals(5, 对话框.mDialogContentView2.getChildCount());
		assertEquals(View.GONE, 对话框.editText.getVisibility());
		对话框.settishi("输入");
		assertEquals(View.VISIBLE, 对话框.editText.getVisibility());
		对话框.show();
		对话框.editText.setText("abc");
		对话框.text按钮2.performClick();
		对话框.text按钮3.performClick();
		// The typed abc comes after each button's digit, giving 2abc and 3abc.
		assertEquals(Arrays.asList("2abc", "3abc"), 点击);
		对话框.setBackground(Color.RED);
		assertEquals(Color.RED, ((GradientDrawable) 对话框.mDialogContentView.getBackground()).getColor().getDefaultColor());
	}

	@Test
	public void xOK302请求() throws Exception {
		HttpServer 服务 = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		服务.createContext("/", exchange -> {
			byte[] 内容 = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Name") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
			exchange.getResponseHeaders().add("X-Reply", "ok");
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, 内容.length);
			exchange.getResponseBody().write(内容);
			exchange.close();
		});
		服务.start();
		// com.sun.net.httpserver writes "Content-encoding", and the JDK's header map is case-sensitive,
		// so the gzip answer comes from a plain socket.
		ServerSocket 套接字 = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try (Socket s = 套接字.accept()) {
				s.getInputStream().read(new byte[4096]);
				java.io.ByteArrayOutputStream 压缩 = new java.io.ByteArrayOutputStream();
				try (GZIPOutputStream gz = new GZIPOutputStream(压缩)) {
					gz.write("解压了".getBytes("UTF-8"));
				}
				OutputStream out = s.getOutputStream();
				out.write(("HTTP/1.1 200 OK\r\nContent-Encoding: gzip\r\nContent-Length: " + 压缩.size() + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
				out.write(压缩.toByteArray());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
		final List<String> 回答 = new ArrayList<String>();
		final Thread 主线程 = Thread.currentThread();
		Onyoukufanhui2 fanhui = new Onyoukufanhui2() {
			public void 新取网页源码完毕(int requestId, String 源码, int 状态码, u54c8u5e0cu8868 协议头) {
				// The JDK server turns X-Reply into X-reply, so the lookup uses that spelling; a
				// header that is missing becomes an empty field.
				String 头 = 协议头.取项目("X-reply") == null ? "" : 协议头.取项目("X-reply").getString();
				// The last field records whether the callback ran on the test thread, which is the
				// thread driving the main looper.
				回答.add(requestId + " " + 状态码 + " " + 源码 + " " + 头 + " " + (Thread.currentThread() == 主线程));
			}
		};
		String 地址 = "http://127.0.0.1:" + 服务.getAddress().getPort();
		u54c8u5e0cu8868 请求头 = new u54c8u5e0cu8868();
		请求头.加入项目("X-Name", com.e4a.runtime.variants.StringVariant.getStringVariant("jia"));
		new xOK302(1, 地址 + "/echo", "a=1".getBytes("UTF-8"), 请求头, "UTF-8", 5000, fanhui, "POST", false);
		等到(() -> 回答.size() == 1);
		new xOK302(2, 地址 + "/missing", null, null, "UTF-8", 5000, fanhui, "GET", false);
		等到(() -> 回答.size() == 2);
		new xOK302(3, "http://127.0.0.1:" + 套接字.getLocalPort() + "/gzip", null, null, "UTF-8", 5000, fanhui, "GET", false);
		等到(() -> 回答.size() == 3);
		服务.stop(0);
		套接字.close();
		// The 404 line is expected with empty body and header fields even though the echo server
		// wrote a body, the header value is expected as [ok], and the gzip reply is expected
		// decompressed.
		assertEquals(Arrays.asList("1 200 POST jia a=1 [ok] true", "2 404   true", "3 200 解压了  true"), 回答);
	}
}
