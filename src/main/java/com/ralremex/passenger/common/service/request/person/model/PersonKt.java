package com.ralremex.passenger.common.service.request.person.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

import text.StringUtils;

public final class PersonKt {

    /**
     * The name is trimmed before splitting on single spaces, so leading or trailing spaces do not
     * add extra parts. Splitting stops at 6 parts.
     */
    public static final Pair extractFirstAndMiddleName(String extractFirstAndMiddleName) {
        Intrinsics.checkNotNullParameter(extractFirstAndMiddleName, "<this>");

        extractFirstAndMiddleName = StringUtils.trim(extractFirstAndMiddleName).toString();
        List parts = StringUtils.split(extractFirstAndMiddleName, new String[]{" "}, 0, 6);
        // A single word is taken as the first name with an empty middle name.
        if (parts.size() == 1) {
            Object first = parts.get(0);
            return new Pair(first, "");
        }
        // Two or more parts take this branch. The first value has every space removed, and the
        // second has only the first space removed.
        return new Pair(
                StringUtils.trim(
                        StringUtils.replace(
                                extractFirstAndMiddleName,
                                " ",
                                ""
                        )
                ).toString(),
                StringUtils.trim(
                        StringUtils.replaceFirst(
                                extractFirstAndMiddleName,
                                " ",
                                ""
                        )
                ).toString()
        );
    }
}
