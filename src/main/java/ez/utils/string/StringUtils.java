package ez.utils.string;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
	private static StringUtils _instance = null;

	private StringUtils() {
	}

	public static StringUtils getInstance() {
		if (_instance == null) {
			synchronized (StringUtils.class) {
				if (_instance == null)
					_instance = new StringUtils();
			}
		}

		return _instance;
	}

	/**
	 * Hien thi xau con voi so luong cau bo sung length
	 * */
	public static String subStringDisplay(final String input, int length) {
		String resultStr = "";

		if (input != null && input.trim().length() > 0) {
			if (input.length() <= length) {
				return input;
			}
			resultStr = input.substring(0, length);
			int i = resultStr.lastIndexOf(" ");
			if (i == -1) {
				i = resultStr.length();
			}
			resultStr = input.substring(0, i) + "...";
		}
		return resultStr;
	}

	public String isNull(final String inputString, final String value) {
		if (inputString == null) {
			return value;
		}
		return inputString;
	}

	public String isNull(final String inputString, final String value1,
			final String value2) {
		if ((inputString == null) || (inputString.length() == 0)) {
			return value1;
		}
		return value2;
	}

	/**
	 * check xem inputString co null hay khong
	 * 
	 * @param inputString
	 * @return
	 */
	public static boolean isNull(final String inputString) {
		if ((inputString == null) || (inputString.equals(""))
				|| (inputString.trim().length() == 0)) {
			return true;
		}
		return false;
	}

	public boolean isEmpty(String str) {
		if (isNull(str))
			return true;
		return false;
	}

	public boolean isValidString(final String inputString) {
		if (isNull(inputString))
			return false;

		return true;
	}

	public boolean checkStringLength(String str, final int length) {
		if (length < 0)
			return false;

		str = trimString(str);
		if (isNull(str)) {
			return true;
		}
		if (str.length() > length) {
			return false;
		}
		return true;
	}

	public String trimString(final String inputString) {
		if (inputString == null) {
			return null;
		}
		final String result = inputString.trim();
		if (result == null) {
			return null;
		}
		return result;
	}

	/**
	 * <b> Xác định vị trí kí tự đầu tiên không phải là khoảng trắng ' '
	 * </b>
	 * 
	 * @param noSpace
	 *            <b>: Kí tự khoảng trắng thứ mấy trong chuỗi ? </b> Ví dụ:
	 *            "2a_3b_c4" <i>============> 2 rơi vào khoảng trắng thứ
	 *            2.<i>
	 *            <p>
	 *            (_ là kí hiệu khoảng trắng, 2a_3b_c4: Chuỗi nhập vào)
	 * 
	 * @param line
	 *            <b>: Chuỗi input</b>
	 *            <p>
	 *            Ví dụ: "2a _ 3bbbbb _ c4 _ 5678" ==============> (_ là kí hiệu
	 *            khoảng trắng, kí tự đầu tiên sau khoảng trắng thứ 2 là '3', số
	 *            3 ở vị trí số 7)
	 * @return Giá trị nguyên
	 */

	public static int indexOfBeginCharacter(int noSpace, String line) {
		int index = 0;
		int count = 0;
		int result = 0;

		do {
			index = line.indexOf(' ');
			if (index < 0)
				return result;

			line = line.replaceFirst("\\s", "_");

			if (index + 1 < line.length()) {
				if (line.charAt(index + 1) != ' ') {
					count++;
				}
			} else if (index + 1 == line.length())
				count++;

			result = index + 1;
		} while (count != noSpace);

		return result;
	}

	/**
	 * <b>Get kí tự giữa 2 khoảng trắng ?</b>
	 * 
	 * @param line
	 *            : Chuỗi đầu vào
	 * @param order
	 *            <b>: Lấy chuỗi sau khoảng trắng thứ mấy ? </b>
	 * 
	 * @return Một chuỗi sau khoảng trắng thứ order
	 */

	public static String getStringBetweenSpace(String line, int order) {

		int begin = indexOfBeginCharacter(order, line);
		int end = indexOfBeginCharacter((order + 1), line) - 1;
		return line.substring(begin, end < begin ? line.length() : end);
	}

	/**
	 * <b> Xác định chỉ số của khoảng trắng đầu tiên trong chuỗi
	 * </b>
	 * 
	 * @param index
	 *            : Bắt đầu xác định từ chỉ số..
	 * @param line
	 *            <b>: Chuỗi input</b>

	 * @return Giá trị nguyên - chỉ số đầu tiên chứa khoảng trắng, hoặc độ dài
	 *         chuỗi nếu không còn khoảng trắng
	 */

	public static int getFirstSpaceIndex(String line, final int index) {
		int total = line.length();
		for (int i = index; i < line.length(); i++) {
			if (line.charAt(i) == ' ') {
				total = i;
				break;
			}
		}
		return total;
	}
	
	
	/**
	 * Convert byte[] to String
	 * 
	 * @param bytes
	 * @return String
	 */
	final public static String arrBytes2String(byte[] bytes) {
		char[] chr = new char[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			chr[i] = (char) (bytes[i] & 0xFF);
		}
		return new String(chr);
	}
	
	public boolean checkStringUniCodeLength(String str, final int length) {
		if (length < 0)
			return false;

		str = trimString(str);
		if (isNull(str)) {
			return true;
		}
		if (str.getBytes(StandardCharsets.UTF_8).length > length) {
			return false;
		}
		return true;
	}

	/**
	 * Kiem tra xem string chi gom chu, so, dau cham hoac gach duoi
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumberOrChar(final String str) {
		if (str == null || str.trim().length() == 0)
			return true;

		final String regex = "([a-zA-Z0-9._]{1,50})$";
		final Pattern p = Pattern.compile(regex);
		final Matcher m = p.matcher(str);
		return m.matches();
	}

	public static boolean isNumberOrLetter(final String str) {
		if (isNull(str))
			return true;

		final String regex = "([a-zA-Z0-9]{1,50})$";
		final Pattern p = Pattern.compile(regex);
		final Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * <b>Xử lý chuỗi HTML ?</b>
	 * 
	 * @param str
	 *            : Chuỗi đầu vào <i> Các thay thế bao gồm:</i> <br>
	 *            "&" => "&amp;"<br>
	 *            "<" => "&lt;"<br>
	 *            ">" => "&gt;"<br>
	 *            "\n" => "<br>"<br>
	 * @return Trả về giá trị
	 * */
	public static String checkString(String str) {
		if (str == null)
			return ("");
		final String[] old = { "&", "<", ">", "\n" };
		final String[] strNew = { "&amp;", "&lt;", "&gt;", "<br>" };
		return replace(str, old, strNew);
	}

	public static String replace(final String s, final String oldSub,
			final String newSub) {
		if ((s == null) || (oldSub == null) || (newSub == null)) {
			return null;
		}

		int y = s.indexOf(oldSub);
		if (y >= 0) {
			final StringBuffer sb = new StringBuffer();
			int length = oldSub.length();
			int x = 0;
			while (x <= y) {
				sb.append(s.substring(x, y));
				sb.append(newSub);
				x = y + length;
				y = s.indexOf(oldSub, x);
			}
			sb.append(s.substring(x));

			return sb.toString();
		} else {
			return s;
		}
	}

	public static String replace(String s, final String[] oldSubs,
			final String[] newSubs) {
		if ((s == null) || (oldSubs == null) || (newSubs == null)) {
			return null;
		}

		if (oldSubs.length != newSubs.length) {
			return s;
		}

		for (int i = 0; i < oldSubs.length; i++) {
			s = replace(s, oldSubs[i], newSubs[i]);
		}

		return s;
	}

	public static String toHTML(final String input) {
		return input.replaceAll("&", "&amp;").replaceAll("<", "&lt;")
				.replaceAll(">", "&gt;").replaceAll("\n", "<br>")
				.replaceAll(" ", "&nbsp;");
	}

	/**
	 * <b>Chuyển đổi một xâu kí tự Unicode sang kí tự ANSI ?</b>
	 * 
	 * @param str
	 *            : Chuỗi đầu vào
	 * 
	 * @return Chuỗi đã được xử lý
	 */
	public static String convertString2Ansi(String str) {
		str = str.replace('à', 'a');
		str = str.replace('á', 'a');
		str = str.replace('ả', 'a');
		str = str.replace('ã', 'a');
		str = str.replace('ạ', 'a');
		str = str.replace('ă', 'a');
		str = str.replace('ằ', 'a');
		str = str.replace('ắ', 'a');
		str = str.replace('ẳ', 'a');
		str = str.replace('ẵ', 'a');
		str = str.replace('ặ', 'a');
		str = str.replace('â', 'a');
		str = str.replace('ầ', 'a');
		str = str.replace('ấ', 'a');
		str = str.replace('ẩ', 'a');
		str = str.replace('ẫ', 'a');
		str = str.replace('ậ', 'a');

		str = str.replace('À', 'a');
		str = str.replace('Á', 'a');
		str = str.replace('Ả', 'a');
		str = str.replace('Ã', 'a');
		str = str.replace('Ạ', 'a');
		str = str.replace('Ă', 'a');
		str = str.replace('Ằ', 'a');
		str = str.replace('Ắ', 'a');
		str = str.replace('Ẳ', 'a');
		str = str.replace('Ẵ', 'a');
		str = str.replace('Ặ', 'a');
		str = str.replace('Â', 'a');
		str = str.replace('Ầ', 'a');
		str = str.replace('Ấ', 'a');
		str = str.replace('Ẩ', 'a');
		str = str.replace('Ẫ', 'a');
		str = str.replace('Ậ', 'a');

		str = str.replace('đ', 'd');
		str = str.replace('Đ', 'd');

		str = str.replace('è', 'e');
		str = str.replace('é', 'e');
		str = str.replace('ẻ', 'e');
		str = str.replace('ẽ', 'e');
		str = str.replace('ẹ', 'e');
		str = str.replace('ê', 'e');
		str = str.replace('ề', 'e');
		str = str.replace('ế', 'e');
		str = str.replace('ể', 'e');
		str = str.replace('ễ', 'e');
		str = str.replace('ệ', 'e');

		str = str.replace('È', 'e');
		str = str.replace('É', 'e');
		str = str.replace('Ẻ', 'e');
		str = str.replace('Ẽ', 'e');
		str = str.replace('Ẹ', 'e');
		str = str.replace('Ê', 'e');
		str = str.replace('Ề', 'e');
		str = str.replace('Ế', 'e');
		str = str.replace('Ể', 'e');
		str = str.replace('Ễ', 'e');
		str = str.replace('Ệ', 'e');

		str = str.replace('ì', 'i');
		str = str.replace('í', 'i');
		str = str.replace('ỉ', 'i');
		str = str.replace('ĩ', 'i');
		str = str.replace('ị', 'i');

		str = str.replace('Ì', 'i');
		str = str.replace('Í', 'i');
		str = str.replace('Ỉ', 'i');
		str = str.replace('Ĩ', 'i');
		str = str.replace('Ị', 'i');

		str = str.replace('ò', 'o');
		str = str.replace('ó', 'o');
		str = str.replace('ỏ', 'o');
		str = str.replace('õ', 'o');
		str = str.replace('ọ', 'o');
		str = str.replace('ô', 'o');
		str = str.replace('ồ', 'o');
		str = str.replace('ố', 'o');
		str = str.replace('ổ', 'o');
		str = str.replace('ỗ', 'o');
		str = str.replace('ộ', 'o');
		str = str.replace('ơ', 'o');
		str = str.replace('ờ', 'o');
		str = str.replace('ớ', 'o');
		str = str.replace('ở', 'o');
		str = str.replace('ỡ', 'o');
		str = str.replace('ợ', 'o');

		str = str.replace('Ò', 'o');
		str = str.replace('Ó', 'o');
		str = str.replace('Ỏ', 'o');
		str = str.replace('Õ', 'o');
		str = str.replace('Ọ', 'o');
		str = str.replace('Ô', 'o');
		str = str.replace('Ồ', 'o');
		str = str.replace('Ố', 'o');
		str = str.replace('Ổ', 'o');
		str = str.replace('Ỗ', 'o');
		str = str.replace('Ộ', 'o');
		str = str.replace('Ơ', 'o');
		str = str.replace('Ờ', 'o');
		str = str.replace('Ớ', 'o');
		str = str.replace('Ở', 'o');
		str = str.replace('Ỡ', 'o');
		str = str.replace('Ợ', 'o');

		str = str.replace('ù', 'u');
		str = str.replace('ú', 'u');
		str = str.replace('ủ', 'u');
		str = str.replace('ũ', 'u');
		str = str.replace('ụ', 'u');
		str = str.replace('ư', 'u');
		str = str.replace('ừ', 'u');
		str = str.replace('ứ', 'u');
		str = str.replace('ử', 'u');
		str = str.replace('ữ', 'u');
		str = str.replace('ự', 'u');

		str = str.replace('Ù', 'u');
		str = str.replace('Ú', 'u');
		str = str.replace('Ủ', 'u');
		str = str.replace('Ũ', 'u');
		str = str.replace('Ụ', 'u');
		str = str.replace('Ư', 'u');
		str = str.replace('Ừ', 'u');
		str = str.replace('Ứ', 'u');
		str = str.replace('Ử', 'u');
		str = str.replace('Ữ', 'u');
		str = str.replace('Ự', 'u');

		str = str.replace('ỳ', 'y');
		str = str.replace('ý', 'y');
		str = str.replace('ỷ', 'y');
		str = str.replace('ỹ', 'y');
		str = str.replace('ỵ', 'y');

		str = str.replace('Y', 'y');

		str = str.replace('Ỳ', 'y');
		str = str.replace('Ý', 'y');
		str = str.replace('Ỷ', 'y');
		str = str.replace('Ỹ', 'y');
		str = str.replace('Ỵ', 'y');

		return str;
	}

	public static String escapeSpecicalCharacter(final String input) {
		return input.replaceAll("\n", " ").replaceAll("'", "");
	}

	public static String getFirstName(final String fullName) {
		String firstName = "";

		if (!isNull(fullName)) {
			final String[] tokens = fullName.split(" ");
			if (tokens != null && tokens.length > 1) {
				firstName = tokens[0];
			}
		}

		if (!isNull(firstName)) {
			firstName = firstName.trim();
		}

		return firstName;
	}

	public static String getMiddleName(final String fullName) {
		final StringBuilder builder = new StringBuilder();

		if (!isNull(fullName)) {
			final String[] tokens = fullName.split(" ");
			if (tokens != null && tokens.length > 2) {
				for (int i = 1; i < tokens.length - 1; i++) {
					builder.append(tokens[i] + " ");
				}
			}
		}

		String middleName = builder.toString();
		if (!isNull(middleName)) {
			middleName = middleName.trim();
		}

		return middleName;
	}

	public static String getMiddleLastName(final String fullName) {
		final StringBuilder builder = new StringBuilder();

		if (!isNull(fullName)) {
			final String[] tokens = fullName.split(" ");
			if (tokens != null) {
				if (tokens.length > 1) {
					for (int i = 1; i < tokens.length; i++) {
						builder.append(tokens[i] + " ");
					}
				} else {
					builder.append(tokens[tokens.length - 1]);
				}
			}
		}

		String middleLastName = builder.toString();
		if (!isNull(middleLastName)) {
			middleLastName = middleLastName.trim();
		}

		return middleLastName;
	}
	
	public static String generateGUID(String prefix, String suffix){
		String guid = UUID.randomUUID().toString();
		if(prefix != null && !"".equals(prefix)){
			guid = prefix + "_" + guid;
		}
		
		if(suffix != null && !"".equals(suffix)){
			guid = guid + "_" + suffix;
		}
		
		return guid;
	}	
}
