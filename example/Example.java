import java.lang.reflect.Field;
import skull.black.smoke.cool.BuildConfig;
import skull.black.smoke.cool.R;

/**
 * Prints the app's build facts, then the id of each resource named as type/name, looked up by
 * name through R's nested classes as Android's getIdentifier does; styleable/NAME prints the set's
 * attr ids. Run after the build: java -cp target/classes example/Example.java layout/theme_detail
 */
public class Example {

    /**
     * Builds facts print first, even if a later argument turns out unknown.
     */
    public static void main(String[] args) throws IllegalAccessException {
        System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.BUILD_TYPE + " " + BuildConfig.VERSION_CODE);
        for (String arg : args) {
            String[] typeAndName = arg.split("/", 2);
            Field field;
            try {
                // A limit of 2 keeps any further slashes in the name; an argument without a slash
                // looks up an empty field name, which no class declares, so it is reported
                // unknown.
                field = Class.forName(R.class.getName() + "$" + typeAndName[0]).getField(typeAndName.length > 1 ? typeAndName[1] : "");
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                field = null;
            }
            boolean styleable = typeAndName[0].equals("styleable");
            // R.styleable also holds int index fields, so requiring int[] there rejects them as
            // unknown.
            if (field == null || field.getType() != (styleable ? int[].class : int.class)) {
                System.err.println("unknown resource: " + arg);
                System.exit(1);
            }
            StringBuilder line = new StringBuilder(arg);
            // A single id is wrapped in an array so both kinds print the same way.
            for (int id : styleable ? (int[]) field.get(null) : new int[] {field.getInt(null)}) {
                // Zero padding keeps every id at eight hex digits.
                line.append(String.format(" 0x%08x", id));
            }
            System.out.println(line);
        }
    }
}
