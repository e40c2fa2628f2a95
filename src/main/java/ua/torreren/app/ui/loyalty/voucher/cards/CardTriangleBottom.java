/*
 * Draws a white card with rounded top corners and a zigzag bottom edge of notchCount teeth, inset
 * by the shadow height so the shadow fits. initAttributes runs from the ShadowCardView constructor
 * before this class assigns notchCount, so it must not read that field; it only sets the radius
 * and the fill paint. onDraw rebuilds the shared path on every draw.
 */
package ua.torreren.app.ui.loyalty.voucher.cards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

public final class CardTriangleBottom extends ShadowCardView {
   /**
    * Always 17, and assigned only after the super constructor returns.
    */
   private final int notchCount;

   public CardTriangleBottom(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   private final void drawTriangleOutline(Canvas canvas) {
      // The top-left and top-right corners get the radius; the bottom corners stay square where
      // they meet the zigzag.
      float[] radii = new float[]{this.getRadius(), this.getRadius(), this.getRadius(), this.getRadius(), 0.0F, 0.0F, 0.0F, 0.0F};
      float width = (float)canvas.getWidth() - this.getShadowHeight() * (float)2;
      float height = (float)canvas.getHeight() - this.getShadowHeight() * (float)2;
      // Tooth width: a canvas 352 wide with shadowHeight 6 gives width 340, step 20 and halfStep
      // 10.
      float step = width / (float)this.notchCount;
      float halfStep = step / (float)2;
      // Tip line: with canvas height 200, height is 188 and baseY is 188 − 10 − 12 = 166, so tips
      // sit at y 172 and valleys at 182. Two more shadow heights are taken off here on top of the
      // two removed from height.
      float baseY = height - halfStep - this.getShadowHeight() * (float)2;
      Path p = this.getPath();
      p.reset();
      p.moveTo(0.0F + this.getShadowHeight(), baseY + this.getShadowHeight());
      int last = this.notchCount;
      // Runs for i = 0 through notchCount inclusive, 18 passes, each adding a valley and then a
      // tip.
      if (0 <= last) {
         int i = 0;

         // zigzag along the bottom edge
         while(true) {
            float startX = (float)i * step;
            p.lineTo(startX + this.getShadowHeight(), baseY + halfStep + this.getShadowHeight());
            float peakX = startX + halfStep + this.getShadowHeight();
            // Clamps the last tip: at i = 17, startX equals width (340), so the tip at 356 would
            // pass the right inset edge 346 and is pulled back to it.
            if (!(peakX < width + this.getShadowHeight())) {
               peakX = width + this.getShadowHeight();
            }

            p.lineTo(peakX, baseY + this.getShadowHeight());
            if (i == last) {
               break;
            }

            ++i;
         }
      }

      // The body rectangle runs from the top inset down to baseY + shadowHeight, the tip line, so
      // it meets the zigzag.
      p.addRoundRect(new RectF(this.getShadowHeight(), this.getShadowHeight(), width + this.getShadowHeight(), baseY + this.getShadowHeight()), radii, Path.Direction.CW);
      canvas.drawPath(this.getPath(), this.getPaint());
   }

   @Override
   protected void initAttributes(AttributeSet attrs) {
      Paint p;
      if (attrs != null) {
         TypedArray attribute = this.getContext().obtainStyledAttributes(attrs, R.styleable.CardTriangleBottom);
         Intrinsics.checkNotNullExpressionValue(attribute, "obtainStyledAttributes(...)");
         // Only the radius is read, as a pixel size, and it defaults to 25 when the attribute is
         // absent.
         this.setRadius((float)attribute.getDimensionPixelSize(0, 25));
         attribute.recycle();
      }

      p = this.getPaint();
      p.setStrokeWidth(2.0F);
      p.setColor(-1);
      p.setAntiAlias(true);
      p.setDither(true);
      p.setShadowLayer(12.0F, 0.0F, 2.0F, this.getShadowColor());
      p.setStyle(Paint.Style.FILL);
      p.setStrokeJoin(Paint.Join.ROUND);
      p.setStrokeCap(Paint.Cap.ROUND);
      // software layer, so the shadow layer gets drawn
      this.setLayerType(1, this.getPaint());
      this.setWillNotDraw(false);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      this.drawTriangleOutline(canvas);
   }

   public CardTriangleBottom(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.notchCount = 17;
   }
}
