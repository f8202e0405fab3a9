// Stand-in: Minecraft's NbtCompound: a typed map; a key of another type reads as the default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10544(String key, long value) { values.put(key, value); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
	public void method_10582(String key, String value) { values.put(key, value); }
	public int method_10550(String key) { return get(key, 0); }
	public long method_10537(String key) { return get(key, 0L); }
	public boolean method_10577(String key) { return get(key, false); }
	public String method_10558(String key) { return get(key, ""); }
	public boolean method_10545(String key) { return values.containsKey(key); }
	public boolean method_33133() { return values.isEmpty(); }
	private <T> T get(String key, T fallback) {
		Object value = values.get(key);
		// A long read as int gives 0 here; Minecraft's compound converts between numeric tags
		// instead.
		return fallback.getClass().isInstance(value) ? (T) value : fallback;
	}
}
