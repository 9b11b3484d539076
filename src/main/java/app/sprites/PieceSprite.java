package app.sprites;

import android.graphics.Canvas;

import app.shape.RectShape;
import scene.SceneManager;

public class PieceSprite extends RectShape {
    protected SpriteImage piece;

    /**
     * Size is taken from the texture, so piece must not be null.
     */
    public PieceSprite(SceneManager scene, float x, float y, SpriteImage piece) {
        // задаём положение и размер объекта по ширине и высоте текстуры
        super(scene, x, y, piece.getWidth(), piece.getHeight());

        // запоминаем текстуру
        this.piece = piece;
    }

    public PieceSprite(SceneManager scene, SpriteImage piece) {
        // Вызываем конструктор, куда передаём scene, piece и ставим объект в 0.0F, 0.0F
        this(scene, 0.0F, 0.0F, piece);
    }

    // Получаем текущего piece
    public SpriteImage getPiece() {
        return piece;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawBitmap(piece.getBitmap(), 0.0F, 0.0F, paint); // Отрисовываем bitmap текстуры piece
    }

    /**
     * Width and height are updated before recentering so the offset and pivot follow the new
     * texture.
     */
    public void setPiece(SpriteImage piece) {
        this.piece = piece;
        setWidth(piece.getWidth());    // задаём ширину объекта по ширине SpriteImage
        setHeight(this.piece.getHeight()); // и высоту
        setOffsetToCenter(); // смещение объекта к центру
        setPivotToCenter();  // установка Pivot в центр
    }
}
