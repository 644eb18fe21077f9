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
        // Two or more parts take this branch. The first value is the first word, and the
        // second is the rest of the name.
        return new Pair(
                parts.get(0),
                StringUtils.trim(
                        extractFirstAndMiddleName.substring(parts.get(0).toString().length())
                ).toString()
        );
    }
}
