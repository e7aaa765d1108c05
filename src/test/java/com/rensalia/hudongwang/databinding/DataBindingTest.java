/*
 * Checks the generated data-binding classes under Robolectric. Inflating through DataBindingUtil
 * must return the Impl class, with one field per view that has an id and the binding tagged on the
 * root. A listener variable must also receive the clicks of the views that are wired to it.
 */
package com.rensalia.hudongwang.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own plain Activity to
     * inflate with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void inflatingALayoutGivesItsBindingWithItsViews() {
        ActivityBlackListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_black_list, null, false);

        assertTrue(binding instanceof ActivityBlackListBindingImpl);
        assertEquals(R.id.search_vip, binding.searchVip.getId());
        assertEquals(R.id.listview, binding.listview.getId());
        assertNotNull(binding.refreshLayout);
        assertNotNull(binding.addBlackList);
        // getBinding reads the binding tagged on the root, so it must be the same object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void theListenerVariableGetsTheClicksOfItsViews() {
        ActivityAddDingpanSuccessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_add_dingpan_success, null, false);
        List<View> clicked = new ArrayList<>();

        binding.setListener(clicked::add);
        // Setting a variable only schedules a rebind, which runs on the main looper; without
        // idling, the views would have no click listeners yet.
        shadowOf(Looper.getMainLooper()).idle();
        binding.checkDetailTv.performClick();
        binding.toHomeTv.performClick();

        // Both views must route to the same listener, in the order they were clicked.
        assertEquals(2, clicked.size());
        assertSame(binding.checkDetailTv, clicked.get(0));
        assertSame(binding.toHomeTv, clicked.get(1));
    }
}
