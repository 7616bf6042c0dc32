/*
 * Wires Main2Activity to its layout. bind looks up the list view and four tab views by id in
 * source, stores them in the activity's fields, and routes clicks on the tabs to target.onClick.
 * The returned InnerUnbinder keeps its own references to the four clickable views, so unbind can
 * still remove their listeners after the activity's fields are cleared. Each bind allows one
 * unbind.
 */
package com.jalvazo.coal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class Main2Activity$$ViewBinder<T extends Main2Activity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so each tab view can be recorded in it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The list view gets no click listener and no unbinder reference, so unbinding only nulls
        // its field.
        target.lvExpress = finder.castView(finder.findRequiredView(source, R.id.lv_main_buy, "field 'lvExpress'"), R.id.lv_main_buy, "field 'lvExpress'");
        View view;
        // The description text names the field and the method, and appears in the error reported
        // when this id is missing from source.
        view = finder.findRequiredView(source, R.id.tabbar_1, "field 'tabbar1' and method 'onClick'");
        target.tabbar1 = finder.castView(view, R.id.tabbar_1, "field 'tabbar1'");
        unbinder.tabbar1View = view;
        // The debouncing listener ignores further clicks for a short moment after one fires, then
        // forwards to target.onClick. Tabs 2 to 4 repeat the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tabbar_2, "field 'tabbar2' and method 'onClick'");
        target.tabbar2 = finder.castView(view, R.id.tabbar_2, "field 'tabbar2'");
        unbinder.tabbar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tabbar_3, "field 'tabbar3' and method 'onClick'");
        target.tabbar3 = finder.castView(view, R.id.tabbar_3, "field 'tabbar3'");
        unbinder.tabbar3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tabbar_4, "field 'tabbar4' and method 'onClick'");
        target.tabbar4 = finder.castView(view, R.id.tabbar_4, "field 'tabbar4'");
        unbinder.tabbar4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * A subclass can override this to return its own InnerUnbinder with a different unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends Main2Activity> implements Unbinder {
        private T target;

        View tabbar1View;

        View tabbar2View;

        View tabbar3View;

        View tabbar4View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is set to null after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the views stored in this unbinder, not through the
         * target's fields. Clearing each field right after its listener is therefore harmless.
         */
        protected void unbind(T target) {
            target.lvExpress = null;

            tabbar1View.setOnClickListener(null);
            target.tabbar1 = null;

            tabbar2View.setOnClickListener(null);
            target.tabbar2 = null;

            tabbar3View.setOnClickListener(null);
            target.tabbar3 = null;

            tabbar4View.setOnClickListener(null);
            target.tabbar4 = null;
        }
    }
}
