/*
 * Keeps a PDF date string and a calendar date in step. Every change to the date or offset is
 * written back into the string, and reading the value parses the string again. The constructors
 * notify the string's parent registrar after writing, and until an offset is set explicitly the
 * system's current UTC offset is used.
 */
package app.pdf.objects;

import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.engine.common.system.lang.DateParseException;
import app.pdf.engine.common.system.lang.DateValue;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.pdf.core.common.system.lang.StringUtil;
import app.pdf.engine.common.system.lang.TimeZoneUtil;
import app.pdf.engine.common.system.lang.globalization.LocaleSpec;
import app.imaging.error.ValidationException;
import tree.element.PdfString;

import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PdfDate
  implements PdfDateHolder
{
  private static final Logger LOGGER = Logger.getLogger(PdfDate.class.getName());
  private CalendarDate calendar = new CalendarDate().copy();
  private DateValue offset;
  private PdfString pdfString;
  /**
   * Tells an explicit offset apart from the fallback in getOffset, so a zero offset can still be
   * set.
   */
  private boolean offsetSet = false;
  
  static
  {
    LOGGER.setUseParentHandlers(false);
  }
  
  public PdfDate(CalendarDate date, PdfString destination)
  {
    if (destination == null) {
      throw new NullArgumentException("destination");
    }
    pdfString = destination;
    // No offset has been set at this point, so the written offset comes from the system's current
    // UTC offset.
    setDate(date.copy());
    if (pdfString.getParent() != null) {
      pdfString.getParent().getXrefTable().setPinned(pdfString.getParent(), false);
    }
  }
  
  public PdfDate(PdfString value)
  {
    if (value == null) {
      throw new NullArgumentException("pdfString");
    }
    pdfString = value;
    // A string with no value gets the minimum date first, so the later parse has digits to read.
    if (value.getValue() == null) {
      setDate(CalendarDate.MIN_VALUE.copy());
    }
    // Setting the parsed offset rewrites the string from its own parsed date, which brings it to
    // the full form.
    setOffset(parseOffset().copy());
    if (pdfString.getParent() != null) {
      pdfString.getParent().getXrefTable().setPinned(pdfString.getParent(), false);
    }
  }
  
  private CalendarDate parseDate()
  {
    String str = pdfString.getText();
    try
    {
      if (StringUtil.startsWith(str, "D:")) {
        str = StringUtil.substringFrom(str, 2);
      }
      // StringUtil.substring takes a start and a length, and only the first fourteen characters
      // are read, so any trailing offset is left to parseOffset.
      int year = Integer.parseInt(StringUtil.substring(str, 0, 4));
      
      // Components missing from the end of the string default to month 1, day 1 and zero time
      int month = 1;
      int day = 1;
      int hour = 0;
      int minute = 0;
      int second = 0;
      if (str.length() >= 6)
      {
        month = Integer.parseInt(StringUtil.substring(str, 4, 2));
        if (str.length() >= 8)
        {
          day = Integer.parseInt(StringUtil.substring(str, 6, 2));
          if (str.length() >= 10)
          {
            hour = Integer.parseInt(StringUtil.substring(str, 8, 2));
            if (str.length() >= 12)
            {
              minute = Integer.parseInt(StringUtil.substring(str, 10, 2));
              if (str.length() >= 14) {
                second = Integer.parseInt(StringUtil.substring(str, 12, 2));
              }
            }
          }
        }
      }
      // Upper bounds are clamped, so a month of 13 becomes 12 and a minute of 75 becomes 59; zero
      // and lower values pass through unchanged.
      return new CalendarDate(year, month <= 12 ? month : 12, day <= 31 ? day : 31, hour <= 23 ? hour : 23, minute > 59 ? 59 : minute, second > 59 ? 59 : second);
    }
    catch (Exception exception)
    {
      // Only a number that fails to parse gets the second, locale-based attempt; any other
      // exception goes straight to the validation error.
      if ((exception instanceof NumberFormatException)) {
        try
        {
          return CalendarDate.parse(pdfString.getText(), new LocaleSpec("ru-Ru"));
        }
        catch (DateParseException parseException)
        {
          LOGGER.log(Level.INFO, "Exception occur", parseException);
          throw new ValidationException(StringUtil.concat("Date has invalid format: \"", str, "\""));
        }
      }
      throw new ValidationException(StringUtil.concat("Date has invalid format: \"", str, "\""));
    }
  }
  
  // Writes the date as D:YYYYMMDDHHmmSS followed by the signed offset HH'mm'
  private void writeDate(CalendarDate date)
  {
    // Only the hours decide the sign, and both parts are zero-padded absolute values, so hours -5
    // and minutes 30 give -05'30'.
    StringBuilder builder = new StringBuilder("D:").append(StringUtil.format("{0:D4}", Integer.valueOf(date.getYear()))).append(StringUtil.format("{0:D2}", Integer.valueOf(date.getMonth()))).append(StringUtil.format("{0:D2}", Integer.valueOf(date.getDay()))).append(StringUtil.format("{0:D2}", Integer.valueOf(date.getHour()))).append(StringUtil.format("{0:D2}", Integer.valueOf(date.getMinute()))).append(StringUtil.format("{0:D2}", Integer.valueOf(date.getSecond()))).append(getOffset().getHours() >= 0 ? "+" : "-").append(StringUtil.format("{0:D2}'", Integer.valueOf(Math.abs(getOffset().getHours())))).append(StringUtil.format("{0:D2}'", Integer.valueOf(Math.abs(getOffset().getMinutes()))));
    
    date.copyTo(calendar);
    pdfString.setValue(builder.toString());
  }
  
  private DateValue parseOffset()
  {
    TimeZoneUtil.getUtcOffset(TimeZone.getDefault(), CalendarDate.now().copy());
    String str = pdfString.getText();
    try
    {
      // A minus is searched for before a plus, and a sign at index 0 is not taken as an offset.
      // For +05'30' at index i, hours come from i+1..i+2 and minutes from i+4..i+5, skipping the
      // apostrophe; an offset that gives hours only has zero minutes.
      int signIndex = str.indexOf("-");
      if (signIndex < 0) {
        signIndex = str.indexOf("+");
      }
      if (signIndex > 0)
      {
        int hours = Integer.parseInt(str.substring(signIndex + 1, signIndex + 1 + 2));
        int minutes = str.length() >= signIndex + 4 + 2 ? Integer.parseInt(str.substring(signIndex + 4, signIndex + 4 + 2)) : 0;
        DateValue result = new DateValue(hours, minutes, 0);
        if (str.charAt(signIndex) == '-') {
          result = result.negate();
        }
        return result;
      }
      StringUtil.endsWith(str, "Z");
      // Without a sign after the start, the offset is zero, which also covers a trailing Z.
      return new DateValue(0, 0, 0);
    }
    catch (RuntimeException exception)
    {
      LOGGER.log(Level.INFO, "Exception occur", exception);
      throw new ValidationException("Time Zone value has incorrect format");
    }
  }
  
  @Override
  public void setOffset(DateValue value)
  {
    offset = value;
    offsetSet = true;
    // The string is rewritten at once, using the date parsed from the current string.
    writeDate(getValue());
  }
  
  public void setDate(CalendarDate date)
  {
    writeDate(date.copy());
  }
  
  @Override
  public PdfString getPdfString()
  {
    return pdfString;
  }
  
  @Override
  public DateValue getOffset()
  {
    if (!offsetSet) {
      // Computed on each call from the default time zone at the current moment.
      return TimeZoneUtil.getUtcOffset(TimeZone.getDefault(), CalendarDate.now().copy());
    }
    return offset;
  }
  
  @Override
  public void dispose()
  {
    calendar = null;
    pdfString = null;
  }
  
  @Override
  public CalendarDate getValue()
  {
    // Parses the string on every call instead of returning the calendar field.
    return parseDate();
  }
}
