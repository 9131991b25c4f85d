/*
 * Registry of named numeric constants: each registered EnumBase holds the names and codes of one
 * declaring type, looked up by that type in either direction.
 */
package imaging.core.internal.graphics.codec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.image.internal.system.util.ValueSet;

public class CodecBase
{
	private static final Map<Class<?>, EnumBase> REGISTRY = new ConcurrentHashMap<>();
	
	
	protected CodecBase()
	{
	}
	
	
	public static void register(EnumBase constants)
	{
		REGISTRY.put(constants.declaringType, constants);
	}
	
	
	/**
	 * The name registered for the code, or null when the type or the code is unknown.
	 */
	public static String getName(Class<?> declaringType, long value)
	{
		EnumBase constants = constantsOf(declaringType);
		if (constants != null)
		{
			for (Map.Entry<String, Long> entry : constants.constants.entrySet())
			{
				if (entry.getValue() == value)
				{
					return entry.getKey();
				}
			}
		}
		return null;
	}
	
	
	/**
	 * The registered names in the order they were added; empty for an unknown type.
	 */
	public static String[] keys(Class<?> declaringType)
	{
		EnumBase constants = constantsOf(declaringType);
		return constants == null ? new String[0] : constants.constants.keySet().toArray(new String[0]);
	}
	
	
	/**
	 * The registered codes, in the same order as keys.
	 */
	public static List<Long> load(Class<?> declaringType)
	{
		EnumBase constants = constantsOf(declaringType);
		return constants == null ? new ArrayList<Long>() : new ArrayList<>(constants.constants.values());
	}
	
	
	/**
	 * The type's constants, its class initialised first, since it registers them in its static block.
	 */
	private static EnumBase constantsOf(Class<?> declaringType)
	{
		try
		{
			Class.forName(declaringType.getName(), true, declaringType.getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		return REGISTRY.get(declaringType);
	}
	
	
	/**
	 * True when the set holds the code.
	 */
	public static boolean isValid(ValueSet values, int value)
	{
		return values.contains(value);
	}
	
	
	public static class EnumBase
	{
		private final Class<?> declaringType;
		private final Map<String, Long> constants = new LinkedHashMap<>();
		
		
		/**
		 * valueType is the codes' Java type; all codes are held as long.
		 */
		public EnumBase(Class<?> declaringType, Class<?> valueType)
		{
			this.declaringType = declaringType;
		}
		
		
		protected void addConstant(String name, long value)
		{
			this.constants.put(name, value);
		}
	}
}
