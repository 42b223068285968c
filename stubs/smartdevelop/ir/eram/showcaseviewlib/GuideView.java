// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib, JitPack only): GuideView, a
// guide overlay made by GuideView.Builder. show() lays a dimmed overlay over the activity's
// window with a ring around the target view and a message box holding the content text (below
// the target when it is in the upper half, else above). A tap dismisses it (DismissType.anywhere):
// the overlay is removed and the GuideListener gets the target view.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View targetView;
    private final DismissType dismissType;
    private final PointerType pointerType;
    private final GuideListener guideListener;
    private final LinearLayout messageBox;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private final float density;
    private boolean dismissed;

    private GuideView(Builder builder) {
        super(builder.context);
        density = getResources().getDisplayMetrics().density;
        targetView = builder.targetView;
        dismissType = builder.dismissType;
        pointerType = builder.pointerType;
        guideListener = builder.guideListener;
        setWillNotDraw(false);

        TextView contentView = new TextView(builder.context);
        contentView.setText(builder.contentText);
        contentView.setTextColor(Color.BLACK);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        if (builder.contentTypeFace != null) contentView.setTypeface(builder.contentTypeFace);

        messageBox = new LinearLayout(builder.context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        messageBox.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        messageBox.setBackground(background);
        messageBox.addView(contentView);
        int margin = dp(16);
        LayoutParams boxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.center ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.START);
        boxParams.leftMargin = margin;
        boxParams.rightMargin = margin;
        addView(messageBox, boxParams);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(3));
        ringPaint.setColor(Color.WHITE);

        // Only DismissType.anywhere installs tap handlers, so with any other type the overlay
        // stays until dismiss() is called from code, unlike the library, which also acts on its
        // other dismiss types.
        if (dismissType == DismissType.anywhere) {
            setOnClickListener(v -> dismiss());
            messageBox.setOnClickListener(v -> dismiss());
        }
    }

    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (guideListener != null) guideListener.onDismiss(targetView);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView == null) return;
        targetLocation();
        int gap = dp(16);
        int boxHeight = messageBox.getMeasuredHeight();
        int targetTop = targetLocation[1];
        int targetBottom = targetTop + targetView.getHeight();
        int boxTop = (targetTop + targetBottom) / 2 < getHeight() / 2
                ? targetBottom + gap : Math.max(0, targetTop - gap - boxHeight);
        messageBox.layout(messageBox.getLeft(), boxTop, messageBox.getRight(), boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a plain ring around the target is drawn, and only for PointerType.circle, unlike
        // the library, which also draws a pointer line from the message box to the target.
        canvas.drawColor(0x99000000);
        if (targetView != null && pointerType == PointerType.circle) {
            targetLocation();
            float cx = targetLocation[0] + targetView.getWidth() / 2f;
            float cy = targetLocation[1] + targetView.getHeight() / 2f;
            float radius = Math.max(targetView.getWidth(), targetView.getHeight()) / 2f + dp(6);
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
        super.onDraw(canvas);
    }

    /** The target's top-left corner in this overlay's coordinates. */
    private void targetLocation() {
        targetView.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        targetLocation[0] -= ownLocation[0];
        targetLocation[1] -= ownLocation[1];
    }

    private int dp(int value) {
        return Math.round(value * density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String contentText;
        private Typeface contentTypeFace;
        /**
         * This field is stored but never read, since this stub builds no title view, unlike the
         * library, whose guide can show a title above the content text.
         */
        private Typeface titleTypeFace;
        private int contentTextSize = 14;
        private DismissType dismissType = DismissType.anywhere;
        private Gravity gravity = Gravity.center;
        private PointerType pointerType = PointerType.circle;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeface) {
            this.contentTypeFace = typeface;
            return this;
        }

        /** Kept for the title, which callers never set. */
        public Builder setTitleTypeFace(Typeface typeface) {
            this.titleTypeFace = typeface;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setPointerType(PointerType pointerType) {
            this.pointerType = pointerType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
