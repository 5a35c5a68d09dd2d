/*
 * Groups fixed resource ID numbers into nested classes by kind: attributes, colors, drawables,
 * IDs, integers, strings and dimensions. Each value is a static final int compile-time constant.
 * Code that reads one gets the number copied in when it is compiled, so that code must be rebuilt
 * to see a change.
 */
package app.resources5;

public final class ResIds {

    public static final class AttrIds {

        public static final int attrPrimary = 2130903722;
        public static final int attrSecondary = 2130903723;
        public static final int attrTertiary = 2130903724;
        public static final int attrQuaternary = 2130903534;

    }

    public static final class ColorIds {

        public static final int colorPrimary = 2131099815;

    }

    public static final class DrawableIds {

        public static final int drawablePrimary = 2131165319;

    }

    public static final class IdIds {

        public static final int idPrimary = 2131231241;

    }

    public static final class IntegerIds {

        public static final int integerPrimary = 2131296260;

    }

    public static final class StringIds {

        public static final int stringPrimary = 2131689785;
        public static final int stringSecondary = 2131689784;

    }

    public static final class DimenIds {

        public static final int dimenPrimary = 2131427406;

    }

}
