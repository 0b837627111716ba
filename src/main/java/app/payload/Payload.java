package app.payload;

import base64.Base64Constants;
import base64.EncodedBase64;

import app.json4.JsonObject;
import app.json4.JsonSupport;

import com.nimbusds.jose.Payload$Origin;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds a payload in exactly one of four forms; each constructor sets one field and leaves the
 * other three null.
 */
public final class Payload 
    implements Serializable
{

	
	/**
	 * The deserialised payload as a JSON object (if the payload is
	 * {@link #Payload(HashMap) established} from one).
	 */
	public final HashMap jsonMap;
	
	
	/** 
	 * The deserialised payload as a string (if the payload is 
	 * {@link #Payload(String) established} as one).
	 */
	public final String s;
	
	
	/**
	 * The deserialised payload as a byte array (if the payload is
	 * {@link #Payload(byte[]) established} from one).
	 */
	public final byte[] bytes;
	
	
	/**
	 * The Base64URL-encoded payload (if the payload is
	 * {@link #Payload(EncodedBase64) established} from one).
	 */
	public final EncodedBase64 base64Url;
	
	
	
	/** 
	 * Creates a new payload from the specified arbitrary string.
	 *
	 * @param s The string. Must not be {@code null}.
	 */
	public Payload(final String s) {
		if (s == null)
			throw new IllegalArgumentException("The string must not be null");
		
		Payload$Origin origin = Payload$Origin.JSON;
		this.jsonMap    = null;
		this.s          = s;
		this.bytes      = null;
		this.base64Url  = null;
	}



	/**
	 * Creates a new payload from the specified JSON object. The entries are
	 * copied into a new map.
	 *
	 * @param jsonMap A JSON object. Must not be {@code null}.
	 */
	public Payload(final HashMap jsonMap) {
		Payload$Origin origin = Payload$Origin.JSON;
		// Entries are copied into a new map, so later changes to the caller's map do not reach
		// this payload; the values themselves are shared.
		this.jsonMap    = new HashMap();
		this.jsonMap.putAll(jsonMap);
		this.s          = null;
		this.bytes      = null;
		this.base64Url  = null;
	}



	/**
	 * Creates a new payload from the specified byte array.
	 *
	 * @param bytes The byte array. Must not be {@code null}.
	 */
	public Payload(final byte[] bytes) {
		if (bytes == null)
			throw new IllegalArgumentException("The byte array must not be null");
		
		Payload$Origin origin = Payload$Origin.JSON;
		this.jsonMap    = null;
		this.s          = null;
		// The array is stored as given, so later changes by the caller show through.
		this.bytes      = bytes;
		this.base64Url  = null;
	}



	/**
	 * Creates a new Base64URL-encoded payload. The Base64URL-encoded content
	 * is not decoded.
	 *
	 * @param base64Url The Base64URL-encoded object. Must not be {@code null}.
	 */
	public Payload(final EncodedBase64 base64Url) {
		if (base64Url == null)
			throw new IllegalArgumentException("The Base64URL-encoded object must not be null");
		
		Payload$Origin origin = Payload$Origin.JSON;
		this.jsonMap    = null;
		this.s          = null;
		this.bytes      = null;
		this.base64Url  = base64Url;
	}
	
	
	/**
	 * Returns the string representation of this payload.
	 *
	 * @return The payload string, {@code null} if no content is set.
	 */
	@Override
	public final String toString() {
		if (s != null) {
			return s;
		}
		else if (jsonMap != null) {
			// Serialised with the default options on every call.
			return JsonObject.toJsonString(jsonMap, JsonSupport.DEFAULT_OPTIONS);
		}
		else if (bytes != null) {
			// Bytes are read as UTF-8 text on every call.
			return new String(bytes, Base64Constants.UTF8);
		}
		else if (base64Url != null) {
			// Decoded from Base64URL and then read as UTF-8 on every call; nothing is cached.
			return new String(base64Url.decode(), Base64Constants.UTF8);
		}
		
		return null;
	}
}
