/*
 * Groups unrelated static helpers for Java reflection types, Material shape drawables and
 * coroutine contexts. getCollectionElementType depends on getRawClass and on Moshi's Util to
 * resolve generic supertypes. typesEqual compares Type implementations structurally and calls
 * itself for component and owner types. mergeContexts first asks hasCopyableElements about each
 * context and only folds them when either answer is true. updateElevation hands the tree walk to a
 * private recursive helper, and prepareUndispatchedResult walks coroutine caller frames. No state
 * is shared between calls.
 */
package app.util.reflect

import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.squareup.moshi.internal.Util
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object ReflectTypes {

    // Derives the element type of a Collection type,
    // defaults to Object when unresolved.
    fun getCollectionElementType(context: Type): Type {
        // Unsupported Type kinds make getRawClass throw, and a raw type that is not a Collection
        // throws here with no message.
        val contextRawType = getRawClass(context)
        if (!Collection::class.java.isAssignableFrom(contextRawType)) {
            throw IllegalArgumentException()
        } else {
            // Finds the Collection supertype as seen from the context and resolves its type
            // variables, so ArrayList<String> becomes Collection<String> and yields String.
            val search = Util.getGenericSupertype(
                    context,
                    contextRawType,
                    Collection::class.java)
            var elementType = Util.resolve(context, contextRawType, search)
            // A wildcard result is narrowed to its first upper bound before the parameterized
            // check.
            if (elementType is WildcardType) {
                elementType = elementType.upperBounds[0]
            }

            // A raw context such as plain ArrayList gives no parameterized type, so the result is
            // Object.
            return if (elementType is ParameterizedType)
                elementType.actualTypeArguments[0]
            else
                Any::class.java
        }
    }

    /**
     * Only kind 1 gives a cut corner; 0 and every other value, for example 5, give a rounded
     * corner.
     */
    fun createStrategy(kind: Int): CornerTreatment {
        return when (kind) {
            0 -> RoundedCornerTreatment()
            1 -> CutCornerTreatment()
            else -> RoundedCornerTreatment()
        }
    }

    fun createDefaultStrategy(): EdgeTreatment = EdgeTreatment()

    // Structural equality across Class, ParameterizedType,
    // GenericArrayType, WildcardType, TypeVariable
    fun typesEqual(a: Type?, b: Type?): Boolean {
        // Identity also covers both arguments being null; a null a with a non-null b reaches the
        // else branch and returns false.
        if (a === b) return true
        when (a) {
            is Class<*> -> {
                when (b) {
                    is GenericArrayType -> {
                        // For a non-array Class the component type is null, so the recursive call
                        // returns false; String[] against a generic array of String returns true.
                        val componentA = a.componentType
                        val componentB = b.genericComponentType
                        return typesEqual(componentA, componentB)
                    }
                    else -> return a == b
                }
            }
            is ParameterizedType -> {
                if (b !is ParameterizedType) return false
                // Moshi's ParameterizedTypeImpl is read through its typeArguments field, other
                // implementations through actualTypeArguments; the arrays are then compared
                // element by element with equals.
                val typeArgumentsA = if (a is Util.ParameterizedTypeImpl) a.typeArguments
                else a.actualTypeArguments
                val typeArgumentsB = if (b is Util.ParameterizedTypeImpl) b.typeArguments
                else b.actualTypeArguments
                // Owners are compared recursively, so two null owners match through the identity
                // check.
                return typesEqual(a.ownerType, b.ownerType)
                        && a.rawType == b.rawType
                        && typeArgumentsA.contentEquals(typeArgumentsB)
            }
            is GenericArrayType -> {
                when (b) {
                    is Class<*> -> {
                        // Mirrors the Class branch with the arguments swapped, so the comparison
                        // is symmetric for array classes.
                        return typesEqual(b.componentType, a.genericComponentType)
                    }
                    // A null b or any other Type kind lands here.
                    !is GenericArrayType -> return false
                    else -> return typesEqual(a.genericComponentType, b.genericComponentType)
                }
            }
            is WildcardType -> {
                if (b !is WildcardType) return false
                // Bounds are compared with equals in array order.
                return a.upperBounds.contentEquals(b.upperBounds)
                        && a.lowerBounds.contentEquals(b.lowerBounds)
            }
            is TypeVariable<*> -> {
                if (b !is TypeVariable<*>) return false
                // Type variables match only when they share the same declaring object and the same
                // name.
                return a.genericDeclaration === b.genericDeclaration
                        && a.name == b.name
            }
            else -> return false
        }
    }

    // Joins the contexts with plus when neither has copyable elements;
    // otherwise folds both contexts first and then joins the results
    @JvmStatic
    fun mergeContexts(left: CoroutineContext, right: CoroutineContext, intermediateTransfers: Boolean): CoroutineContext {
        val hasCopyableLeft = hasCopyableElements(left)
        val hasCopyableRight = hasCopyableElements(right)
        if (hasCopyableLeft || hasCopyableRight) {
            // Right is held in a Ref and passed to the fold function so that it can be reassigned;
            // whatever the Ref holds after the fold is used below.
            val incomingAfterRef = Ref.ObjectRef<CoroutineContext>()
            incomingAfterRef.element = right
            val foldResult = left.fold(
                    EmptyCoroutineContext,
                    zo.p_2(2, incomingAfterRef, intermediateTransfers))
            // The right context is folded again only when it had copyable elements of its own.
            if (hasCopyableRight) {
                incomingAfterRef.element = (incomingAfterRef.element as CoroutineContext).fold(
                        EmptyCoroutineContext,
                        i7.f_2.g)
            }
            // In plus, elements from the right replace elements of the left that have the same
            // key.
            return foldResult + (incomingAfterRef.element as CoroutineContext)
        } else {
            // When neither context has copyable elements, no fold is run.
            return left + right
        }
    }

    // Returns Class as-is, ParameterizedType's rawType, maps GenericArrayType
    // through getRawClass(genericComponentType) then array reflection,
    // TypeVariable -> Object, WildcardType -> getRawClass(upperBounds[0]),
    // otherwise throws IllegalArgumentException
    fun getRawClass(context: Type?): Class<*> {
        when (context) {
            is Class<*> -> {
                return context
            }
            is ParameterizedType -> {
                // Assumes the raw type is a Class and throws ClassCastException otherwise.
                return context.rawType as Class<*>
            }
            is GenericArrayType -> {
                val componentRawClass = getRawClass(context.genericComponentType)
                // A zero-length array is created only to obtain its array class, so List<String>[]
                // maps to the class of List[].
                return java.lang.reflect.Array.newInstance(componentRawClass, 0).javaClass
            }
            is TypeVariable<*> -> {
                // Bounds are ignored, so every type variable maps to Object.
                return Any::class.java
            }
            // This arm catches null and Type implementations not handled above; for null the
            // message names the type as "null".
            !is WildcardType -> {
                val typeName = if (context == null) "null" else context.javaClass.name
                throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <" +
                                context + "> is of type " + typeName)
            }
            else -> {
                // Only the first upper bound is used, so ? extends Number gives Number and ? super
                // Integer gives Object.
                val elementType = context.upperBounds[0]
                return getRawClass(elementType)
            }
        }
    }

    // Folds the context into a Boolean, starting from false
    @JvmStatic
    fun hasCopyableElements(context: CoroutineContext): Boolean {
        // The fold result is cast to Boolean, and a non-Boolean result throws ClassCastException.
        return context.fold(false, i7.f_2.h) as Boolean
    }

    // When the flag on fragment.a.b is set, sums the elevations of the view's
    // ancestors, stores the total in fragment.a.m and refreshes on change
    fun updateElevation(holder: View, fragment: MaterialShapeDrawable) {
        val attrs = fragment
        // Parent elevation is only gathered while the elevation overlay is enabled.
        if (attrs != null && attrs.isElevationOverlayEnabled) {
            // The walk starts at the holder's parent, so the holder's own elevation is left out;
            // parents at 4 and 2 under a non-View root give 6.
            val recursiveElevation = updateElevationRecursive(holder.parent, 0f)
            val state = fragment
            // The drawable is invalidated only when the total changed, which avoids redraws for an
            // unchanged value.
            if (state.parentAbsoluteElevation != recursiveElevation) {
                state.parentAbsoluteElevation = recursiveElevation
                fragment.invalidateSelf()
            }
        }
    }

    // If the continuation is a stack frame and the given context holds bp.v1_2.a,
    // walks the caller frames (stopping at bp.e0_2) up to the first bp.u1_2
    // and stores the context and state in it
    fun prepareUndispatchedResult(receiver: Continuation<*>?, incomingContext: CoroutineContext, state: Any?): bp.u1_2<*>? {
        // Plain continuations and contexts without the bp.v1_2.a element both return null without
        // walking.
        if (receiver is CoroutineStackFrame) {
            if (incomingContext[bp.v1_2.a] != null) {
                var current: CoroutineStackFrame = receiver
                while (true) {
                    // The stop check runs before moving on, so the receiver itself can end the
                    // walk, but it is never itself tested as bp.u1_2.
                    if (current is bp.e0_2) {
                        return null
                    }
                    // Reaching the top of the caller chain without a match returns null.
                    val nextFrame = current.callerFrame ?: return null
                    current = nextFrame
                    if (current is bp.u1_2<*>) {
                        val undispatchedCoroutine = current
                        // The context and state are passed together as one Pair to d.set on the
                        // first matching frame.
                        val savedState = Pair(incomingContext, state)
                        undispatchedCoroutine.d.set(savedState)
                        return undispatchedCoroutine
                    }
                }
            } else {
                return null
            }
        } else {
            return null
        }
    }

    // Recursive helper: accumulates ViewCompat.getElevation(view)
    // walking up through ViewParent until the parent is no longer a View
    private fun updateElevationRecursive(view: ViewParent?, acc: Float): Float {
        // The recursion ends at the first parent that is not a View, including null.
        return if (view !is View) {
            acc
        } else {
            updateElevationRecursive(view.parent, acc + ViewCompat.getElevation(view))
        }
    }
}
