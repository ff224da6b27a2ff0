package mobi.x13.pussymatch;

import android.content.Intent;

public class NativeLibrary 
{
	public static NativeLibrary m_instance;
	
	public static NativeLibrary instance()
	{
		if(m_instance == null)
			m_instance = new NativeLibrary();
		return m_instance;
	}
	
	private NativeLibrary()
	{
		
	}

	public void VolverComenzar()
	{
		Intent i = new Intent(MyProperties.context,InicialActivity.class);
		// The context is not an Activity, so a new task is required. InicialActivity or
		// MainActivity stores it when created.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MyProperties.context.startActivity(i);	
	}
}
