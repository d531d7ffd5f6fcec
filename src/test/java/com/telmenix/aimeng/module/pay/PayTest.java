/*
 * Exercises the course purchase flow against the test server: PayActivity with its parental
 * arithmetic check, the Alipay branch, the WeChat result entry point and the order list. The open
 * helper supplies the course extras PayActivity reads. The orders helper counts the server's
 * orders for one member, so a test can see whether a tap created an order. Each test logs in with
 * its own phone number, which keeps the per-member counts apart. No payment completes here: the
 * WeChat path ends at a missing-client toast and the Alipay path at a failure toast, and in both
 * the order stays unpaid.
 */
package com.telmenix.aimeng.module.pay;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.lastToast;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.manager.AppSettingManager;
import com.telmenix.aimeng.module.order.MyOrderActivity;
import com.telmenix.aimengtaoke.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PayTest {

    /**
     * The price extra is shown with a ¥ prefix, so 199 appears as ¥199 in the title view.
     */
    private PayActivity open() {
        Intent intent = new Intent().putExtra("courseId", "1").putExtra("courseName", "小小演说家").putExtra("coursePrice", "199");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /**
     * Looks up the member id for the phone, then counts the orders with that id while holding the
     * server object's monitor, the same lock the later last-order check takes.
     */
    private static int orders(String phone) {
        String memberId = TestSupport.server().member(phone).memberId;
        synchronized (TestSupport.server()) {
            return (int) TestSupport.server().orders().stream().filter(o -> o.memberId.equals(memberId)).count();
        }
    }

    /**
     * Native graphics mode gives real text measurement and layout, which the line count and the
     * size and position checks on the dialog depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theParentalCheckLetsOnlyTheRightAnswerPayAndTheOrderStaysUnpaid() {
        TestSupport.login("13800007001");
        PayActivity pay = open();
        assertEquals("¥199", ((TextView) pay.findViewById(R.id.id_pay_course_title)).getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.id_pay_by_weixin_selected).getVisibility());

        click(pay.findViewById(R.id.id_course_btn_pay_ok));
        Dialog check = ShadowDialog.getLatestDialog();
        // The question reads on one line and the fourth answer shows whole inside the dialog.
        assertEquals(1, ((TextView) check.findViewById(R.id.id_question_content)).getLineCount());
        View fourth = check.findViewById(R.id.id_answer_4);
        int[] at = new int[2];
        fourth.getLocationInWindow(at);
        assertEquals(check.findViewById(R.id.id_answer_1).getHeight(), fourth.getHeight());
        assertTrue(fourth.getWidth() > 0 && at[0] + fourth.getWidth() <= check.getWindow().getDecorView().getWidth()
                && at[1] + fourth.getHeight() <= check.getWindow().getDecorView().getHeight());
        String question = ((TextView) check.findViewById(R.id.id_question_content)).getText().toString();
        // The question has the form operand, operator, operand separated by single spaces; for
        // example "7 × 3" splits into 7, × and 3 and gives 21. Any operator other than +, -, × or
        // * falls through to integer division.
        String[] parts = question.split(" ");
        int a = Integer.parseInt(parts[0]), b = Integer.parseInt(parts[2]);
        int right = "+".equals(parts[1]) ? a + b : "-".equals(parts[1]) ? a - b : "×".equals(parts[1]) || "*".equals(parts[1]) ? a * b : a / b;
        TextView wrongAnswer = null, rightAnswer = null;
        // Each answer equal to the computed result becomes rightAnswer, and every other one
        // overwrites wrongAnswer, so wrongAnswer ends as the last non-matching answer in id order.
        for (int id : new int[]{R.id.id_answer_1, R.id.id_answer_2, R.id.id_answer_3, R.id.id_answer_4}) {
            TextView answer = check.findViewById(id);
            if (answer.getText().toString().equals(String.valueOf(right))) rightAnswer = answer;
            else wrongAnswer = answer;
        }
        click(wrongAnswer);
        assertEquals("答案错误", lastToast());
        // 0xffff0000 is opaque red in ARGB, the colour a wrongly chosen answer takes.
        assertEquals(0xffff0000, wrongAnswer.getCurrentTextColor());
        // Closing the check after a wrong answer must leave the member with no order at all.
        click(check.findViewById(R.id.id_img_close));
        TestSupport.waitFor(() -> true);
        assertEquals(0, orders("13800007001"));

        // The second check may pose a different question, so the expected result is worked out
        // again from its own text and only the matching answer is tapped.
        click(pay.findViewById(R.id.id_course_btn_pay_ok));
        Dialog again = ShadowDialog.getLatestDialog();
        String[] q = ((TextView) again.findViewById(R.id.id_question_content)).getText().toString().split(" ");
        int x = Integer.parseInt(q[0]), y = Integer.parseInt(q[2]);
        int expected = "+".equals(q[1]) ? x + y : "-".equals(q[1]) ? x - y : "×".equals(q[1]) || "*".equals(q[1]) ? x * y : x / y;
        for (int id : new int[]{R.id.id_answer_1, R.id.id_answer_2, R.id.id_answer_3, R.id.id_answer_4}) {
            TextView answer = again.findViewById(id);
            if (answer.getText().toString().equals(String.valueOf(expected))) click(answer);
        }
        // No WeChat client exists under Robolectric, so the flow stops at this toast. By then
        // exactly one order has been created, and the last order on the server is still unpaid.
        waitFor(() -> "未找到微信客户端，请先安装微信".equals(lastToast()));
        assertEquals(1, orders("13800007001"));
        synchronized (TestSupport.server()) {
            assertFalse(TestSupport.server().orders().get(TestSupport.server().orders().size() - 1).paid);
        }
        assertTrue(rightAnswer != null);
    }

    @Test
    public void alipayAnswersUnpaidHere() {
        TestSupport.login("13800007002");
        // With the pay check turned off, the pay button goes straight to ordering without the
        // arithmetic dialog.
        AppSettingManager.getInstance().setPayCheckValid(false);
        PayActivity pay = open();
        click(pay.findViewById(R.id.id_pay_by_alipay));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.id_pay_by_alipay_selected).getVisibility());
        click(pay.findViewById(R.id.id_course_btn_pay_ok));
        waitFor(() -> lastToast() != null && lastToast().startsWith("订单支付失败"));
        assertEquals(1, orders("13800007002"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aWeChatSuccessShowsTheResultWhoseOkClosesThePayPage() {
        TestSupport.login("13800007003");
        PayActivity pay = open();
        // The entry activity is built on its own and fed PayResp objects directly; the pay page
        // opened first is the one the result dialog's OK is expected to close.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // Error code -2 produces the user-cancelled failure toast, while code 0 below finishes the
        // entry activity and brings up PayResultDialog.
        cancelled.errCode = -2;
        entry.onResp(cancelled);
        assertEquals("订单支付失败，用户取消支付", ShadowToast.getTextOfLatestToast());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);
        assertTrue(entry.isFinishing());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.telmenix.aimeng.view.PayResultDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_ok));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void myOrdersListThePaidCourses() {
        TestSupport.login("13800007004");
        // payCourse leaves an order for course 4. Its row shows the course title, the order id
        // after the number label and the price formatted as ¥199.0.
        AppServer.Order order = TestSupport.payCourse("13800007004", "4");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.id_recycle_my_order);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("古诗朗诵", ((TextView) row.findViewById(R.id.item_order_title)).getText().toString());
        assertEquals("订单编号:" + order.id, ((TextView) row.findViewById(R.id.item_order_no)).getText().toString());
        assertEquals("已付款：¥199.0", ((TextView) row.findViewById(R.id.item_order_pay_price)).getText().toString());
    }
}
