/*
 * A text helper in which null, empty or whitespace-only strings count as blank.
 */
package app.text;

import java.util.regex.Pattern;

public abstract class TextUtils2{

    static{
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public TextUtils2(){
        super();
    }
    
    public static boolean isBlank(String text) {
		 return text == null || text.trim().isEmpty();
    }

}
