/*
 * Tests CategoryActivity against the fake server. open() passes the category id and title as
 * intent extras. A known category fills the list with paid and free courses and opens
 * CourseActivity on tap; an unknown id makes the screen show the server's message and finish.
 */
package com.telmenix.aimeng.module.category;

import static com.telmenix.aimeng.TestSupport.clickItem;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.module.course.CourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CategoryTest {

    /**
     * The toolbar title is checked right after setup(), so the categoryName extra must be in the
     * intent given to buildActivity.
     */
    private CategoryActivity open(String id, String name) {
        Intent intent = new Intent().putExtra("categoryId", id).putExtra("categoryName", name);
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCategorysCoursesWithPricesAndOpensOne() {
        TestSupport.login("13800002001");
        CategoryActivity category = open("1", "推荐");
        assertEquals("推荐", ((TextView) category.findViewById(R.id.id_toolbar_title)).getText().toString());
        RecyclerView list = category.findViewById(R.id.id_recycle_category);
        // Category 1 yields three courses. The adapter is null or empty until the response
        // arrives, hence both checks.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Rows 0 and 1 use the same button id. The paid course shows the buy label and the free
        // course shows the start-learning label.
        TextView buy = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_home_is_buy);
        TextView free = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_home_is_buy);
        assertEquals("立即抢购", buy.getText().toString());
        assertEquals("开始学习", free.getText().toString());

        // Tapping the third row opens CourseActivity with that course's id, here "3".
        clickItem(list, 2);
        Intent course = nextIntent();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("courseId"));
    }

    @Test
    public void anUnknownCategoryToastsTheServersMessageAndCloses() {
        TestSupport.login("13800002002");
        CategoryActivity category = open("99", "无");
        // Category 99 is unknown. The screen finishes, and the toast text comes from the server's
        // reply rather than from the app.
        waitFor(category::isFinishing);
        assertEquals("分类不存在", TestSupport.lastToast());
    }
}
