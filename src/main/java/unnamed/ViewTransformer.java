/*
 * Declares per-View operations on bounds, on start, end and current matrices, on a float value and
 * on captured state. The interface itself fixes no order in which these must be called.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

interface ViewTransformer {
    void setBounds(View view, int i, int i2, int i3, int i4);

    MatrixState getMatrix(View view);

    void setMatrix(View view, Matrix matrix);

    ViewState captureState(View view);

    void setStartMatrix(View view, Matrix matrix);

    float getScale(View view);

    void setFloatValue(View view, float f);

    void setEndMatrix(View view, Matrix matrix);

    void reset(View view);

    void finish(View view);
}
