/*
 * Checks DefaultLoader.wrap, which adapts a ContentLoader to the DocumentLoader interface.
 * configure hands the state's text, status and flag to the wrapped loader and brings its changes
 * back, keeping the same stream. decode forwards to parse, and decodeText forwards to decode. A
 * plain DefaultLoader decodes bytes as UTF-8 whatever encoding is named, resets only the status in
 * configure, and leaves parse unimplemented.
 */
package lib.svgdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.paint.engine.core.io.ByteSink;
import java.nio.charset.StandardCharsets;
import lib.imaging.sdk.engine.internal.common.parser.DocumentLoader;
import lib.imaging.sdk.engine.internal.common.state.ParseState;
import org.junit.Test;

public class DefaultLoaderTest
{
	/**
	 * Builds a state with all four fields set, so each test can see which ones configure changes.
	 */
	private static ParseState state(String text, int status, boolean flag, ByteSink stream)
	{
		ParseState state = new ParseState();
		state.setText(text);
		state.setStatus(status);
		state.setFlag(flag);
		state.setStream(stream);
		return state;
	}

	@Test
	public void aWrappedLoaderGetsTheStateAndItsChangesComeBack()
	{
		// Each callback alters its input in a visible way (appends "!", adds one to the status,
		// flips the flag, sets the out flag), so the assertions can tell that both arguments and
		// results crossed the wrapper.
		ContentLoader caller = new ContentLoader()
		{
			@Override
			public void configure(LoadResult result)
			{
				result.setText(result.getText() + "!");
				result.setStatus(result.getStatus() + 1);
				result.setFlag(!result.isFlag());
			}

			@Override
			public String parse(byte[] data, int length, String text, boolean[] flag)
			{
				flag[0] = true;
				return new String(data, 0, length, StandardCharsets.US_ASCII) + text;
			}

			@Override
			public String decode(byte[] data, String encoding)
			{
				return encoding + ":" + data.length;
			}
		};
		// A sink that does nothing: only its identity matters, to show that configure keeps the
		// same stream.
		ByteSink stream = new ByteSink()
		{
			@Override
			public void write(byte[] buffer, int offset, int count)
			{
			}
		};
		DocumentLoader loader = DefaultLoader.wrap(caller);

		ParseState state = state("svg", 2, false, stream);
		loader.configure(state);
		assertEquals("svg!", state.getText());
		assertEquals(3, state.getStatus());
		assertTrue(state.isFlag());
		assertSame(stream, state.getStream());

		boolean[] encrypted = new boolean[1];
		// With length 2, parse reads only "ab" of "abc" and appends "key", giving "abkey". The
		// one-element array is how parse reports the flag back.
		assertEquals("abkey", loader.decode("abc".getBytes(StandardCharsets.US_ASCII), 2, "key", encrypted));
		assertTrue(encrypted[0]);
		assertEquals("UTF-16:3", loader.decodeText(new byte[3], "UTF-16"));
	}

	@Test
	public void theDefaultLoaderDecodesUtf8AndClearsOnlyTheStatus()
	{
		DocumentLoader loader = DefaultLoader.wrap(new DefaultLoader());
		// The bytes are UTF-8 while the named encoding is ISO-8859-1; getting "héllo" back shows
		// the name is ignored.
		assertEquals("h\u00e9llo", loader.decodeText("h\u00e9llo".getBytes(StandardCharsets.UTF_8), "ISO-8859-1"));

		ParseState state = state("text", 5, true, null);
		loader.configure(state);
		assertEquals(0, state.getStatus());
		assertEquals("text", state.getText());
		assertTrue(state.isFlag());
	}

	/**
	 * The default loader does not implement parse, so the wrapped decode call fails with
	 * AbstractMethodError.
	 */
	@Test(expected = AbstractMethodError.class)
	public void theDefaultLoaderDoesNotParse()
	{
		DefaultLoader.wrap(new DefaultLoader()).decode(new byte[1], 1, null, new boolean[1]);
	}
}
