package app.upnp.model;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cache
{
	private static final Cache INSTANCE = new Cache();
	
	// renderers found, written from the registry's threads
	public final Collection<CacheItem> items = new CopyOnWriteArrayList<>();
	
	public static Cache getInstance() {
		return INSTANCE;
	}
}
