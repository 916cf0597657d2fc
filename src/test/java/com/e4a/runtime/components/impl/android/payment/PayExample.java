/*
 * Runs one 支付宝支付 from order number to query on a Robolectric activity against the local PayServer,
 * and prints what each step yields: the new order number, the page Intent, the confirm dialog's
 * texts, then the two events. It waits with PaymentTest.等到, first on the dialog and then on the
 * event count.
 */
package com.e4a.runtime.components.impl.android.payment;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import payserver.PayServer;

/**
 * The start: does the host's part and prints what the component does. Run it with
 * mvn -B test -Dtest=PayExample (the default test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

	@Test
	public void 运行() throws Exception {
		mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
		// The Activity must exist first, because 取资源索引 reads the context that mainActivity stores
		// in onCreate, and the server has to listen on the port H5 will call.
		PayServer.start(Uri.parse(activity.getString(u7cfbu7edfu76f8u5173u7c7b.取资源索引("zhifu_server", "string"))).getPort());
		final int[] 事件数 = {0};
		EventDispatcher.registerEventHandler((component, name, args) -> {
			事件数[0]++;
			System.out.println("事件 " + name + " " + Arrays.toString(args));
		});
		u65b0u827au652fu4ed8Impl 支付 = new u65b0u827au652fu4ed8Impl(activity);
		支付.初始化("g1", "金币");
		String 订单号 = 支付.获取订单();
		System.out.println("获取订单: " + 订单号);
		支付.支付宝支付(订单号, "7", "宝石", "k");
		// The dialog is assigned only inside the /order callback, after startActivity, so once it
		// is set the page Intent is there too.
		PaymentTest.等到(() -> 支付.h5.对话框 != null);
		System.out.println("支付页面: " + shadowOf(activity).getNextStartedActivity().getDataString());
		Iosxinxi 对话框 = 支付.h5.对话框;
		System.out.println("对话框: " + 对话框.biaoti.getText() + " | " + 对话框.textView.getText() + " | " + 对话框.text按钮1.getText() + " | " + 对话框.text按钮2.getText());
		System.out.println("获取当前订单: " + 支付.获取当前订单());
		// The user presses the first button: payment done.
		对话框.text按钮1.performClick();
		// No 标记已付 is called, so the first button's query finds the order unpaid: the first event
		// is 支付失败 with 未支付, and the later one is 查询支付失败.
		PaymentTest.等到(() -> 事件数[0] == 1);
		支付.查询订单(订单号);
		PaymentTest.等到(() -> 事件数[0] == 2);
		PayServer.stop();
	}
}
