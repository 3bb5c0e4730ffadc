/*
 * Stand-in for the SDK's native core, a prebuilt library that can't be had here: JNI for
 * com.zeus.core.ZeusCore's native methods, with OpenSSL's SHA-256 and AES doing the work.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>

/* Hardening a process can't be reproduced here: the level is only kept. */
static jint safety_level;

JNIEXPORT jboolean JNICALL Java_com_zeus_core_ZeusCore_init(JNIEnv *env, jclass cls, jobject context) {
    return context != NULL;
}

JNIEXPORT void JNICALL Java_com_zeus_core_ZeusCore_safety(JNIEnv *env, jclass cls, jint level) {
    safety_level = level;
}

static void secret_key(jint flag, unsigned char key[16]) {
    unsigned char digest[EVP_MAX_MD_SIZE];
    EVP_Digest(&flag, sizeof flag, digest, NULL, EVP_sha256(), NULL);
    memcpy(key, digest, 16);
}

static jstring hex(JNIEnv *env, const unsigned char *bytes, int len) {
    char *text = malloc(2 * len + 1);
    for (int i = 0; i < len; i++) {
        sprintf(text + 2 * i, "%02x", bytes[i]);
    }
    text[2 * len] = 0;
    jstring result = (*env)->NewStringUTF(env, text);
    free(text);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_zeus_core_ZeusCore_getSecretKey(JNIEnv *env, jclass cls, jint flag) {
    unsigned char key[16];
    secret_key(flag, key);
    return hex(env, key, 16);
}

/* mode 1 encrypts content to hex, mode 2 decrypts hex; the key is getSecretKey(isOffline). */
JNIEXPORT jstring JNICALL Java_com_zeus_core_ZeusCore_encryptionData(JNIEnv *env, jclass cls, jstring content,
                                                                     jint mode, jboolean isOffline) {
    const char *text = (*env)->GetStringUTFChars(env, content, NULL);
    int len = strlen(text), in_len = 0, out_len = 0, tail = 0;
    int hexed = len % 2 == 0 && strspn(text, "0123456789abcdefABCDEF") == (size_t) len;
    unsigned char key[16], *in = malloc(len + 1), *out = malloc(len + 32);
    if (mode == 1) {
        memcpy(in, text, in_len = len);
    } else if (hexed) {
        for (; in_len < len / 2; in_len++) {
            sscanf(text + 2 * in_len, "%2hhx", in + in_len);
        }
    }
    (*env)->ReleaseStringUTFChars(env, content, text);
    secret_key(isOffline, key);
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int ok = (mode == 1 || (mode == 2 && hexed))
             && EVP_CipherInit_ex(ctx, EVP_aes_128_ecb(), NULL, key, NULL, mode == 1)
             && EVP_CipherUpdate(ctx, out, &out_len, in, in_len)
             && EVP_CipherFinal_ex(ctx, out + out_len, &tail);
    EVP_CIPHER_CTX_free(ctx);
    jstring result = NULL;
    if (ok && mode == 1) {
        result = hex(env, out, out_len + tail);
    } else if (ok) {
        out[out_len + tail] = 0;
        result = (*env)->NewStringUTF(env, (char *) out);
    }
    free(in);
    free(out);
    return result;
}
