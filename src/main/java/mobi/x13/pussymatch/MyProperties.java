/*
 * Process-wide holder of shared state: a lazily created singleton carrying user, location, JSON
 * and bitmap fields, plus a static context and static bitmaps reachable without the instance. Two
 * static helpers slide a view in from, or out to, its left over 500 ms.
 */
package mobi.x13.pussymatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyProperties {

	protected MyProperties() {
	}

	private static MyProperties mInstance = null;

	/**
	 * Created on the first call; synchronized so concurrent first calls all receive the same
	 * instance.
	 */
	public static synchronized MyProperties getInstance() {
		if (null == mInstance) {
			mInstance = new MyProperties();

		}
		return mInstance;
	}

	public int ancho, alto;
	/**
	 * Static, so it is shared through the class rather than the instance; InicialActivity and
	 * MainActivity assign the application context here.
	 */
	public static Context context;

	public String userName, tokenUser, passUser, rua, cidade, estado,
			codesInput, cadastroValue, collectionsCompleted, idtipo,
			latIngresada = "", lonIngresada = "";
	public int idUser;
	public int seccion_buscada = -1;
	public JSONArray idColorsActive = null;
	public JSONArray dataArray;
	public JSONObject dataJsonCollection;
	public boolean isCollectionsCompleted, vuelveDialogoCarga = false;
	public JSONObject jsonObject;
	public String sidUser;
	public int userVisa, monopolyQuestion, idregistrado = 0, idPromocion = 0,
			lenghtarrActiveColors, colorCollectionCompleted, modoEnderezos,
			slots;
	public RectF rectBigote, rectGalera, scaledRect;
	public Activity procure;

	public Bitmap imagenMono, fotoPreocure;
	public static Bitmap tablero_redim, monopolize_redim,
			procure_redim, enderezos_redim, regulamento_redim,
			btncadastre_redim;
	public Canvas canvas;
	public String face = "NO";
	public int mostroTablero = 0;

	Bitmap imagenCamara;
	int dataLong;

	/**
	 * Makes the view visible, then slides it from one width to the left back to its place;
	 * setFillAfter keeps the end position. getWidth is 0 before layout, so no slide shows then.
	 */
	public static void getMenuIn(final View vista) {
		vista.setVisibility(View.VISIBLE);
		TranslateAnimation animate = new TranslateAnimation(-vista.getWidth(),
				0, 0, 0);
		animate.setDuration(500);
		animate.setFillAfter(true);
		vista.startAnimation(animate);
	}

	public static void getMenuOut(final View vista) {
		TranslateAnimation animate = new TranslateAnimation(0, -vista.getWidth(),
				0, 0);
		animate.setDuration(500);
		animate.setFillAfter(true);

		animate.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Hidden only once the slide ends; clearing the animation drops the fill-after
				// offset, so the view sits at its layout position while invisible.
				vista.setVisibility(View.INVISIBLE);
				vista.clearAnimation();
			}
		});

		vista.startAnimation(animate);

	}

}
