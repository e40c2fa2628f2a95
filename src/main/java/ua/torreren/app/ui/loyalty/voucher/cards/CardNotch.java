/*
 * Draws a white card with a semicircular notch cut into each side edge, inset from the view bounds
 * by the shadow height so the paint's shadow has room. Sizes come from ShadowCardView, whose
 * constructor calls initAttributes; that is where XML values replace the defaults and the fill
 * paint gets its corner effect and shadow. Each onDraw rebuilds the shared path from the current
 * canvas size and fills it.
 */
package ua.torreren.app.ui.loyalty.voucher.cards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

public final class CardNotch extends ShadowCardView {
   public CardNotch(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   private final void drawCardOutline(Canvas canvas) {
      float width = (float)canvas.getWidth();
      float height = (float)canvas.getHeight();
      // Notch centre y: with height 200, circleBottomPercent 20 and circleRadius 35, it is 200 −
      // 20 − 35 = 145.
      float circleY = this.computeCircleY(height);
      // These are (x, y) radius pairs for the four corners, with every y radius 0; the paint's
      // CornerPathEffect with the same radius rounds the drawn corners.
      float[] radii = new float[]{this.getRadius(), 0.0F, this.getRadius(), 0.0F, this.getRadius(), 0.0F, this.getRadius(), 0.0F};
      // The card body is inset by shadowHeight on all sides, so a 300×200 canvas with shadowHeight
      // 18 gives (18,18) to (282,182).
      RectF rect = new RectF(0.0F + this.getShadowHeight(), 0.0F + this.getShadowHeight(), width - this.getShadowHeight(), height - this.getShadowHeight());
      Path p = this.getPath();
      // The path object is shared and reused on every draw, so without reset the contours would
      // pile up.
      p.reset();
      // The left notch starts at 90° (bottom) and sweeps −180° through 0° to the top, giving the
      // right half of a circle centred on the left inset edge; the right notch mirrors it. Both
      // sweep counterclockwise against the clockwise rectangle, so under the default winding fill
      // the half-discs cancel out of the card.
      p.addArc(this.notchRect(true, circleY, width), 90.0F, -180.0F);
      p.addArc(this.notchRect(false, circleY, width), -90.0F, -180.0F);
      p.addRoundRect(rect, radii, Path.Direction.CW);
      canvas.drawPath(this.getPath(), this.getPaint());
   }

   private final RectF notchRect(boolean toLeft, float circleY, float width) {
      RectF notchRect = new RectF();
      float circleRadius = this.getCircleRadius();
      // Square of side 2·circleRadius, centred at x = shadowHeight (left) or width − shadowHeight
      // (right) and at y = circleY.
      notchRect.set(toLeft ? -circleRadius + this.getShadowHeight() : width - circleRadius - this.getShadowHeight(), circleY - this.getCircleRadius(), toLeft ? this.getCircleRadius() + this.getShadowHeight() : width + this.getCircleRadius() - this.getShadowHeight(), circleY + this.getCircleRadius());
      return notchRect;
   }

   @Override
   protected void initAttributes(AttributeSet attrs) {
      TypedArray attribute;
      CornerPathEffect effect;
      Paint p;
      if (attrs != null) {
         attribute = this.getContext().obtainStyledAttributes(attrs, R.styleable.CardNotch);
         Intrinsics.checkNotNullExpressionValue(attribute, "obtainStyledAttributes(...)");
         // Index 2 feeds radius, 1 the circle radius and 0 the bottom offset, all read as pixel
         // sizes. Missing attributes fall back to 25, 35 and 20 rather than the constructor's 25,
         // 25 and 29, which stay only when attrs is null.
         this.setRadius((float)attribute.getDimensionPixelSize(2, 25));
         this.setCircleBottomPercent((float)attribute.getDimensionPixelSize(0, 20));
         this.setCircleRadius((float)attribute.getDimensionPixelSize(1, 35));
         attribute.recycle();
      }

      // Built after the attributes are read, so it uses the final radius.
      effect = new CornerPathEffect(this.getRadius());
      p = this.getPaint();
      p.setStrokeWidth(this.getPaintStrokeWidth());
      // -1 is opaque white as an ARGB int.
      p.setColor(-1);
      p.setAntiAlias(true);
      p.setDither(true);
      p.setPathEffect(effect);
      p.setStyle(Paint.Style.FILL);
      p.setStrokeJoin(Paint.Join.ROUND);
      p.setStrokeCap(Paint.Cap.ROUND);
      p.setShadowLayer(12.0F, 0.0F, 2.0F, this.getShadowColor());
      // software layer, so the shadow layer gets drawn
      this.setLayerType(1, this.getPaint());
      // A ViewGroup skips onDraw by default, so without this no outline would appear.
      this.setWillNotDraw(false);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      this.drawCardOutline(canvas);
   }

   public CardNotch(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
