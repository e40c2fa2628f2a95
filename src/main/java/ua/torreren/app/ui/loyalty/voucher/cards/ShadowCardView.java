/*
 * Base layout for the voucher card shapes. It holds the shared Path, Paint and sizes that
 * subclasses draw with, and it widens child margins so children stay clear of the shadow band. The
 * constructor sets defaults, converts a 6 dp shadow height to pixels and creates the path and
 * paint. Only then does it call the subclass's initAttributes, so overrides see these values but
 * not their own constructor-assigned fields. computeCircleY places side notches relative to the
 * view height.
 */
package ua.torreren.app.ui.loyalty.voucher.cards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

public abstract class ShadowCardView extends LinearLayoutCompat {
   private final int shadowColor;
   private float radius;
   private float circleBottomPercent;
   private float circleRadius;
   private int shadowHeight;
   private final float paintStrokeWidth;
   private Path path;
   private Paint paint;

   public ShadowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // These defaults remain when initAttributes gets null attrs or does not overwrite them.
      this.radius = 25.0F;
      this.circleBottomPercent = 29.0F;
      this.circleRadius = 25.0F;
      this.shadowColor = ContextCompat.getColor(context, R.color.loyalty_card_shadow_start_color);
      // 6 dp at density 3.0 gives (int)(18 + 0.5) = 18 px, and at 2.75 gives (int)(16.5 + 0.5) =
      // 17. The density comes from system resources, not this view's context.
      this.shadowHeight = this.dpToPx(6);
      this.paintStrokeWidth = 2.0F;
      this.path = new Path();
      this.paint = new Paint();
      // This must be the last step, because subclasses read the paint, path and sizes set above.
      this.initAttributes(attrs);
   }

   private final int dpToPx(int dp) {
      return (int)((float)dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
   }

   protected final float computeCircleY(float viewHeight) {
      // The point lies circleBottomPercent plus circleRadius above the bottom, both in pixels;
      // with the defaults, 300 − 29 − 25 = 246.
      return viewHeight - this.circleBottomPercent - this.circleRadius;
   }

   // widens each set margin of a child by the shadow height
   @Override
   public void addView(View child, ViewGroup.LayoutParams params) {
      // Only margin-capable params are changed, and they are changed in place, so passing the same
      // object again widens the margins again.
      if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
         int inset = this.shadowHeight;
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
         int start;
         // Start uses marginStart if positive, else leftMargin if positive, else 0; for example,
         // leftMargin 16 with inset 18 becomes 34.
         if (marginParams.getMarginStart() > 0) {
            start = marginParams.getMarginStart() + inset;
         } else {
            start = marginParams.leftMargin;
            if (start > 0) {
               start += inset;
            } else {
               start = 0;
            }
         }

         // Top and bottom grow only when positive and otherwise keep their value, while a start or
         // end that is not positive becomes 0.
         int top = marginParams.topMargin;
         if (top > 0) {
            top += inset;
         }

         int end;
         // End checks rightMargin before marginEnd, the reverse of the order used for start.
         if (marginParams.rightMargin > 0) {
            end = marginParams.rightMargin + inset;
         } else if (marginParams.getMarginEnd() > 0) {
            end = marginParams.getMarginEnd() + inset;
         } else {
            end = 0;
         }

         int bottom = marginParams.bottomMargin;
         if (bottom > 0) {
            bottom += inset;
         }

         // The relative margins are set after setMargins, so start and end also carry the widened
         // values.
         marginParams.setMargins(start, top, end, bottom);
         marginParams.setMarginStart(start);
         marginParams.setMarginEnd(end);
      }

      // Only this two-argument overload applies the widening.
      super.addView(child, params);
   }

   protected final float getCircleBottomPercent() {
      return this.circleBottomPercent;
   }

   protected final float getCircleRadius() {
      return this.circleRadius;
   }

   protected final Paint getPaint() {
      return this.paint;
   }

   protected final float getPaintStrokeWidth() {
      return this.paintStrokeWidth;
   }

   protected final Path getPath() {
      return this.path;
   }

   protected final float getRadius() {
      return this.radius;
   }

   protected final int getShadowColor() {
      return this.shadowColor;
   }

   protected final int getShadowHeight() {
      return this.shadowHeight;
   }

   /**
    * Called once from the constructor, before subclass field initialisers and constructor bodies
    * run; attrs may be null.
    */
   protected abstract void initAttributes(AttributeSet attrs);

   protected final void setCircleBottomPercent(float value) {
      this.circleBottomPercent = value;
   }

   protected final void setCircleRadius(float value) {
      this.circleRadius = value;
   }

   protected final void setPaint(Paint value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.paint = value;
   }

   protected final void setPath(Path value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.path = value;
   }

   protected final void setRadius(float value) {
      this.radius = value;
   }

   /**
    * Changing this later affects drawing but not the margins already widened in addView.
    */
   protected final void setShadowHeight(int value) {
      this.shadowHeight = value;
   }
}
