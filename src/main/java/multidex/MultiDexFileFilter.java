/*
 * File filter with two modes picked by kind. Kind 0 accepts every entry not named MultiDex.lock;
 * any other kind treats argument as a name and accepts only directories whose name differs from
 * it.
 */
package multidex;

import encoding.CharsetHolder;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;

public final class MultiDexFileFilter implements FileFilter {

    public final int kind;
    public final Object argument;

    public MultiDexFileFilter(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean accept(File file) {
        boolean z = true;
        switch (kind) {
            case 0:
                return !file.getName().equals("MultiDex.lock");
            default: {
                String name = (String) argument;
                Charset charset = CharsetHolder.charset;
                // Example with name code_cache: directory secondary passes, while directory
                // code_cache and file a.zip are rejected; a non-String argument throws
                // ClassCastException.
                return !file.isDirectory() || file.getName().equals(name) ? false : z;
            }
        }
    }
}
