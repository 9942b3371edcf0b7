/*
 * Stand-in for the Xamarin.Android runtime (native part): binds the n_ natives of the Java peers.
 * mono.android.Runtime.register calls bind for each native that a peer lists; bind makes one
 * libffi closure with the native's JNI signature and registers it with RegisterNatives. A call
 * hands the peer, the method's name and its arguments to mono.android.Runtime.dispatch, which
 * reaches the managed type, and turns the result into the native's return type.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    ffi_type **types;
    ffi_closure *closure;
    void *code;
    char *kinds;
    int count;
    char ret;
    jclass runtime;
    jclass object;
    jclass declaring;
    jstring name;
    jstring signature;
    jmethodID dispatch;
    jmethodID unbox;
} binding;

static ffi_type *type_of(char kind)
{
    switch (kind) {
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;
    default: return &ffi_type_pointer;
    }
}

/* Reads the JNI signature into one kind a parameter ('L' for any reference) and the return kind. */
static int parse(const char *sig, char *kinds, char *ret)
{
    int n = 0;
    const char *p = sig + 1;
    while (*p && *p != ')') {
        char kind = *p;
        while (*p == '[') p++;
        if (*p == 'L') p = strchr(p, ';');
        if (kind == '[') kind = 'L';
        if (kinds) kinds[n] = kind;
        n++;
        p++;
    }
    *ret = p[1] == '[' ? 'L' : p[1];
    return n;
}

static void zero(binding *b, void *ret)
{
    if (b->ret == 'V') return;
    memset(ret, 0, b->cif.rtype->size > sizeof(ffi_arg) ? b->cif.rtype->size : sizeof(ffi_arg));
}

static void handler(ffi_cif *cif, void *ret, void **args, void *data)
{
    binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = *(jobject *) args[1];
    jlongArray primitives = (*env)->NewLongArray(env, b->count);
    jobjectArray objects = (*env)->NewObjectArray(env, b->count, b->object, NULL);
    jlong *raw = calloc(b->count + 1, sizeof(jlong));
    (void) cif;
    for (int i = 0; i < b->count; i++) {
        void *arg = args[i + 2];
        switch (b->kinds[i]) {
        case 'Z': raw[i] = *(jboolean *) arg; break;
        case 'B': raw[i] = *(jbyte *) arg; break;
        case 'C': raw[i] = *(jchar *) arg; break;
        case 'S': raw[i] = *(jshort *) arg; break;
        case 'I': raw[i] = *(jint *) arg; break;
        case 'J': raw[i] = *(jlong *) arg; break;
        case 'F': { jint bits; memcpy(&bits, arg, sizeof bits); raw[i] = bits; break; }
        case 'D': memcpy(&raw[i], arg, sizeof(jlong)); break;
        default: (*env)->SetObjectArrayElement(env, objects, i, *(jobject *) arg);
        }
    }
    (*env)->SetLongArrayRegion(env, primitives, 0, b->count, raw);
    free(raw);
    jobject result = (*env)->CallStaticObjectMethod(env, b->runtime, b->dispatch, b->declaring, self,
                                                    b->name, b->signature, primitives, objects);
    (*env)->DeleteLocalRef(env, primitives);
    (*env)->DeleteLocalRef(env, objects);
    zero(b, ret);
    if ((*env)->ExceptionCheck(env) || b->ret == 'V')
        return;
    if (b->ret == 'L') {
        *(jobject *) ret = result;
        return;
    }
    jlong v = (*env)->CallStaticLongMethod(env, b->runtime, b->unbox, result, (jchar) b->ret);
    if ((*env)->ExceptionCheck(env))
        return;
    switch (b->ret) {
    case 'Z': *(ffi_arg *) ret = (jboolean) v; break;
    case 'B': *(ffi_sarg *) ret = (jbyte) v; break;
    case 'C': *(ffi_arg *) ret = (jchar) v; break;
    case 'S': *(ffi_sarg *) ret = (jshort) v; break;
    case 'I': *(ffi_sarg *) ret = (jint) v; break;
    case 'J': *(jlong *) ret = v; break;
    case 'F': { jint bits = (jint) v; memcpy(ret, &bits, sizeof bits); break; }
    case 'D': memcpy(ret, &v, sizeof v); break;
    }
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass declaring,
                                                      jstring name, jstring signature)
{
    const char *cname = (*env)->GetStringUTFChars(env, name, NULL);
    const char *csig = (*env)->GetStringUTFChars(env, signature, NULL);
    binding *b = calloc(1, sizeof(binding));
    b->count = parse(csig, NULL, &b->ret);
    b->kinds = calloc(b->count + 1, 1);
    parse(csig, b->kinds, &b->ret);
    b->types = calloc(b->count + 2, sizeof(ffi_type *));
    b->types[0] = &ffi_type_pointer;
    b->types[1] = &ffi_type_pointer;
    for (int i = 0; i < b->count; i++)
        b->types[i + 2] = type_of(b->kinds[i]);
    b->closure = ffi_closure_alloc(sizeof(ffi_closure), &b->code);
    if (!b->closure
        || ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, type_of(b->ret), b->types) != FFI_OK
        || ffi_prep_closure_loc(b->closure, &b->cif, handler, b, b->code) != FFI_OK) {
        jclass error = (*env)->FindClass(env, "java/lang/LinkageError");
        (*env)->ThrowNew(env, error, "libffi could not make a closure");
    } else {
        JNINativeMethod method = { (char *) cname, (char *) csig, b->code };
        if ((*env)->RegisterNatives(env, declaring, &method, 1) == 0) {
            b->runtime = (*env)->NewGlobalRef(env, runtime);
            b->object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
            b->declaring = (*env)->NewGlobalRef(env, declaring);
            b->name = (*env)->NewGlobalRef(env, name);
            b->signature = (*env)->NewGlobalRef(env, signature);
            b->dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch",
                "(Ljava/lang/Class;Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[J[Ljava/lang/Object;)Ljava/lang/Object;");
            b->unbox = (*env)->GetStaticMethodID(env, runtime, "unbox", "(Ljava/lang/Object;C)J");
            b = NULL;
        }
    }
    (*env)->ReleaseStringUTFChars(env, name, cname);
    (*env)->ReleaseStringUTFChars(env, signature, csig);
    if (b) {
        if (b->closure) ffi_closure_free(b->closure);
        free(b->types);
        free(b->kinds);
        free(b);
    }
}
