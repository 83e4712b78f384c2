package app.editor2;

/**
 * Receives one drag or pinch from TouchGestureDetector: a start point, repeated updates of
 * position and scale, then one finish.
 */
public interface GestureTarget
{
    void finishGesture(float p0, float p1, float p2);
    
    float getStartX();
    
    float getStartY();
    
    void updateGesture(float p0, float p1, float p2);
}
