// Stand-in for the JNI half of Yoga (libyoga.so) on the test host.
//
// What it is: our own JNI glue between Yoga 1.19.0's Java class com.facebook.yoga.YogaNative
// (whose natives Litho calls through YogaNodeJNIBase / YogaConfigJNIBase) and Yoga's C layout
// engine. The Yoga AAR only ships libyoga.so for Android ABIs, so Robolectric on this host has no
// layout engine for the app's Litho screens. build/yoga.sh fetches Yoga's C++ sources from the npm
// registry (yoga-layout 1.9.3, package/sources/yoga; they are not committed) and compiles them
// with this file into ${bdir}/yoga/libyoga.so; the tests' SoLoaderTestMode loads it.
//
// Written from YogaNative's signatures and what YogaNodeJNIBase reads back:
//  - a layout result is written into each Java node's float[] field "arr":
//    [flags, width, height, left, top, direction, margin LTRB, padding LTRB, border LTRB],
//    flags = MARGIN(1) | PADDING(2) | BORDER(4) | HAS_NEW_LAYOUT(16) (all edges always written);
//  - style getters return a YogaValue packed as (unit << 32) | floatBits(value);
//  - measure callbacks call YogaNodeJNIBase.measure(FIFI)J, whose long is
//    (floatBits(width) << 32) | floatBits(height); baselines call baseline(FF)F;
//  - a config's YogaLogger gets log(YogaLogLevel, String).
// Yoga 1.19's C++ has a STATIC position type (0) before RELATIVE (1) and ABSOLUTE (2); 1.9.3 has
// RELATIVE (0) and ABSOLUTE (1): mapped both ways. What 1.9.3 lacks (reference baseline, print-tree
// and diff-layout flags) is kept or ignored here; node cloning during layout is not reported back.
#include <jni.h>
#include <cstdarg>
#include <cstdio>
#include <cstring>
#include <unordered_map>
#include <unordered_set>
#include <mutex>
#include "yoga/Yoga.h"
#include "yoga/YGNode.h"

namespace {

JavaVM* gVm = nullptr;

JNIEnv* env() {
  JNIEnv* e = nullptr;
  gVm->GetEnv(reinterpret_cast<void**>(&e), JNI_VERSION_1_6);
  return e;
}

// The Java node of each native node, for the layout pass running on this thread.
thread_local std::unordered_map<YGNodeRef, jobject>* tNodes = nullptr;

jobject javaNode(YGNodeRef node) {
  if (tNodes == nullptr) return nullptr;
  auto found = tNodes->find(node);
  return found == tNodes->end() ? nullptr : found->second;
}

std::mutex gLock;
std::unordered_set<YGNodeRef> gReferenceBaseline;

YGNodeRef N(jlong p) { return reinterpret_cast<YGNodeRef>(p); }
YGConfigRef C(jlong p) { return reinterpret_cast<YGConfigRef>(p); }

jlong packValue(YGValue v) {
  uint32_t bits;
  std::memcpy(&bits, &v.value, sizeof bits);
  return (static_cast<jlong>(v.unit) << 32) | static_cast<jlong>(bits);
}

YGPositionType positionIn(jint javaValue) { return javaValue == 2 ? YGPositionTypeAbsolute : YGPositionTypeRelative; }
jint positionOut(YGPositionType t) { return t == YGPositionTypeAbsolute ? 2 : 1; }

YGSize measure(YGNodeRef node, float width, YGMeasureMode widthMode, float height, YGMeasureMode heightMode) {
  jobject obj = javaNode(node);
  JNIEnv* e = env();
  if (obj == nullptr || e->ExceptionCheck()) return YGSize{0, 0};
  jclass cls = e->GetObjectClass(obj);
  jmethodID m = e->GetMethodID(cls, "measure", "(FIFI)J");
  e->DeleteLocalRef(cls);
  jlong packed = e->CallLongMethod(obj, m, width, static_cast<jint>(widthMode), height, static_cast<jint>(heightMode));
  if (e->ExceptionCheck()) return YGSize{0, 0};  // rethrown in Java when the layout call returns
  uint32_t w = static_cast<uint32_t>(static_cast<uint64_t>(packed) >> 32), h = static_cast<uint32_t>(packed);
  YGSize size;
  std::memcpy(&size.width, &w, sizeof w);
  std::memcpy(&size.height, &h, sizeof h);
  return size;
}

float baseline(YGNodeRef node, float width, float height) {
  jobject obj = javaNode(node);
  JNIEnv* e = env();
  if (obj == nullptr || e->ExceptionCheck()) return height;
  jclass cls = e->GetObjectClass(obj);
  jmethodID m = e->GetMethodID(cls, "baseline", "(FF)F");
  e->DeleteLocalRef(cls);
  float result = e->CallFloatMethod(obj, m, width, height);
  return e->ExceptionCheck() ? height : result;
}

int logToJava(YGConfigRef config, YGNodeRef, YGLogLevel level, const char* format, va_list args) {
  char message[1024];
  int n = vsnprintf(message, sizeof message, format, args);
  jobject logger = config == nullptr ? nullptr : static_cast<jobject>(YGConfigGetContext(config));
  JNIEnv* e = env();
  if (logger == nullptr || e == nullptr || e->ExceptionCheck()) {
    fputs(message, stderr);
    return n;
  }
  jclass levelClass = e->FindClass("com/facebook/yoga/YogaLogLevel");
  jmethodID fromInt = e->GetStaticMethodID(levelClass, "fromInt", "(I)Lcom/facebook/yoga/YogaLogLevel;");
  jobject javaLevel = e->CallStaticObjectMethod(levelClass, fromInt, static_cast<jint>(level));
  jclass loggerClass = e->GetObjectClass(logger);
  jmethodID log = e->GetMethodID(loggerClass, "log", "(Lcom/facebook/yoga/YogaLogLevel;Ljava/lang/String;)V");
  jstring text = e->NewStringUTF(message);
  e->CallVoidMethod(logger, log, javaLevel, text);
  e->DeleteLocalRef(text);
  e->DeleteLocalRef(loggerClass);
  e->DeleteLocalRef(javaLevel);
  e->DeleteLocalRef(levelClass);
  return n;
}

// Writes the layout of [node] and of its newly laid-out descendants into their Java nodes' "arr".
void transferLayout(JNIEnv* e, jfieldID arrField, YGNodeRef node) {
  if (!YGNodeGetHasNewLayout(node)) return;
  jobject obj = javaNode(node);
  if (obj == nullptr) return;
  const YGEdge edges[] = {YGEdgeLeft, YGEdgeTop, YGEdgeRight, YGEdgeBottom};
  float arr[18];
  arr[0] = 1 | 2 | 4 | 16;
  arr[1] = YGNodeLayoutGetWidth(node);
  arr[2] = YGNodeLayoutGetHeight(node);
  arr[3] = YGNodeLayoutGetLeft(node);
  arr[4] = YGNodeLayoutGetTop(node);
  arr[5] = static_cast<float>(YGNodeLayoutGetDirection(node));
  for (int i = 0; i < 4; i++) {
    arr[6 + i] = YGNodeLayoutGetMargin(node, edges[i]);
    arr[10 + i] = YGNodeLayoutGetPadding(node, edges[i]);
    arr[14 + i] = YGNodeLayoutGetBorder(node, edges[i]);
  }
  jfloatArray out = static_cast<jfloatArray>(e->GetObjectField(obj, arrField));
  if (out == nullptr || e->GetArrayLength(out) != 18) out = e->NewFloatArray(18);
  e->SetFloatArrayRegion(out, 0, 18, arr);
  e->SetObjectField(obj, arrField, out);
  e->DeleteLocalRef(out);
  YGNodeSetHasNewLayout(node, false);
  for (uint32_t i = 0; i < YGNodeGetChildCount(node); i++) transferLayout(e, arrField, YGNodeGetChild(node, i));
}

}  // namespace

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM* vm, void*) {
  gVm = vm;
  return JNI_VERSION_1_6;
}

#define YG(ret, name, ...) extern "C" JNIEXPORT ret JNICALL Java_com_facebook_yoga_YogaNative_jni_1##name(JNIEnv* e, jclass, ##__VA_ARGS__)

// Config
YG(jlong, YGConfigNewJNI) { return reinterpret_cast<jlong>(YGConfigNew()); }
YG(void, YGConfigFreeJNI, jlong c) {
  if (auto logger = static_cast<jobject>(YGConfigGetContext(C(c)))) e->DeleteGlobalRef(logger);
  YGConfigFree(C(c));
}
YG(void, YGConfigSetExperimentalFeatureEnabledJNI, jlong c, jint f, jboolean on) {
  YGConfigSetExperimentalFeatureEnabled(C(c), static_cast<YGExperimentalFeature>(f), on);
}
YG(void, YGConfigSetUseWebDefaultsJNI, jlong c, jboolean on) { YGConfigSetUseWebDefaults(C(c), on); }
YG(void, YGConfigSetPrintTreeFlagJNI, jlong, jboolean) {}
YG(void, YGConfigSetPointScaleFactorJNI, jlong c, jfloat f) { YGConfigSetPointScaleFactor(C(c), f); }
YG(void, YGConfigSetUseLegacyStretchBehaviourJNI, jlong c, jboolean on) { YGConfigSetUseLegacyStretchBehaviour(C(c), on); }
YG(void, YGConfigSetShouldDiffLayoutWithoutLegacyStretchBehaviourJNI, jlong, jboolean) {}
YG(void, YGConfigSetLoggerJNI, jlong c, jobject logger) {
  if (auto old = static_cast<jobject>(YGConfigGetContext(C(c)))) e->DeleteGlobalRef(old);
  YGConfigSetContext(C(c), logger == nullptr ? nullptr : e->NewGlobalRef(logger));
  YGConfigSetLogger(C(c), logger == nullptr ? nullptr : logToJava);
}

// Nodes and the tree
YG(jlong, YGNodeNewJNI) { return reinterpret_cast<jlong>(YGNodeNew()); }
YG(jlong, YGNodeNewWithConfigJNI, jlong c) { return reinterpret_cast<jlong>(YGNodeNewWithConfig(C(c))); }
YG(void, YGNodeFreeJNI, jlong n) {
  { std::lock_guard<std::mutex> lock(gLock); gReferenceBaseline.erase(N(n)); }
  YGNodeFree(N(n));
}
YG(void, YGNodeResetJNI, jlong n) { YGNodeReset(N(n)); }
YG(void, YGNodeInsertChildJNI, jlong n, jlong child, jint i) { YGNodeInsertChild(N(n), N(child), i); }
YG(void, YGNodeSwapChildJNI, jlong n, jlong child, jint i) {
  YGNodeRemoveChild(N(n), YGNodeGetChild(N(n), i));
  YGNodeInsertChild(N(n), N(child), i);
}
YG(void, YGNodeSetIsReferenceBaselineJNI, jlong n, jboolean on) {
  std::lock_guard<std::mutex> lock(gLock);
  if (on) gReferenceBaseline.insert(N(n)); else gReferenceBaseline.erase(N(n));
}
YG(jboolean, YGNodeIsReferenceBaselineJNI, jlong n) {
  std::lock_guard<std::mutex> lock(gLock);
  return gReferenceBaseline.count(N(n)) > 0;
}
YG(void, YGNodeClearChildrenJNI, jlong n) { N(n)->clearChildren(); }
YG(void, YGNodeRemoveChildJNI, jlong n, jlong child) { YGNodeRemoveChild(N(n), N(child)); }
YG(jlong, YGNodeCloneJNI, jlong n) { return reinterpret_cast<jlong>(YGNodeClone(N(n))); }
YG(void, YGNodeMarkDirtyJNI, jlong n) { YGNodeMarkDirty(N(n)); }
YG(void, YGNodeMarkDirtyAndPropogateToDescendantsJNI, jlong n) { YGNodeMarkDirtyAndPropogateToDescendants(N(n)); }
YG(jboolean, YGNodeIsDirtyJNI, jlong n) { return YGNodeIsDirty(N(n)); }
YG(void, YGNodeCopyStyleJNI, jlong dst, jlong src) { YGNodeCopyStyle(N(dst), N(src)); }
YG(void, YGNodeSetHasMeasureFuncJNI, jlong n, jboolean on) { YGNodeSetMeasureFunc(N(n), on ? measure : nullptr); }
YG(void, YGNodeSetHasBaselineFuncJNI, jlong n, jboolean on) { YGNodeSetBaselineFunc(N(n), on ? baseline : nullptr); }
YG(void, YGNodePrintJNI, jlong n) {
  YGNodePrint(N(n), static_cast<YGPrintOptions>(YGPrintOptionsLayout | YGPrintOptionsStyle | YGPrintOptionsChildren));
}

YG(void, YGNodeCalculateLayoutJNI, jlong root, jfloat width, jfloat height, jlongArray pointers, jobjectArray nodes) {
  std::unordered_map<YGNodeRef, jobject> map;
  jsize count = e->GetArrayLength(pointers);
  jlong* ptrs = e->GetLongArrayElements(pointers, nullptr);
  for (jsize i = 0; i < count; i++) map[N(ptrs[i])] = e->GetObjectArrayElement(nodes, i);
  e->ReleaseLongArrayElements(pointers, ptrs, JNI_ABORT);
  auto outer = tNodes;
  tNodes = &map;
  jobject rootObj = javaNode(N(root));
  YGDirection direction = YGNodeStyleGetDirection(N(root));
  YGNodeCalculateLayout(N(root), width, height, direction);
  if (!e->ExceptionCheck() && rootObj != nullptr) {
    jclass cls = e->FindClass("com/facebook/yoga/YogaNodeJNIBase");
    transferLayout(e, e->GetFieldID(cls, "arr", "[F"), N(root));
    e->DeleteLocalRef(cls);
  }
  tNodes = outer;
  for (auto& entry : map) e->DeleteLocalRef(entry.second);
}

// Style: enums
#define ENUM_PROP(name, type)                                                                      \
  YG(jint, YGNodeStyleGet##name##JNI, jlong n) { return static_cast<jint>(YGNodeStyleGet##name(N(n))); } \
  YG(void, YGNodeStyleSet##name##JNI, jlong n, jint v) { YGNodeStyleSet##name(N(n), static_cast<type>(v)); }
ENUM_PROP(Direction, YGDirection)
ENUM_PROP(FlexDirection, YGFlexDirection)
ENUM_PROP(JustifyContent, YGJustify)
ENUM_PROP(AlignItems, YGAlign)
ENUM_PROP(AlignSelf, YGAlign)
ENUM_PROP(AlignContent, YGAlign)
ENUM_PROP(FlexWrap, YGWrap)
ENUM_PROP(Overflow, YGOverflow)
ENUM_PROP(Display, YGDisplay)
YG(jint, YGNodeStyleGetPositionTypeJNI, jlong n) { return positionOut(YGNodeStyleGetPositionType(N(n))); }
YG(void, YGNodeStyleSetPositionTypeJNI, jlong n, jint v) { YGNodeStyleSetPositionType(N(n), positionIn(v)); }

// Style: floats
#define FLOAT_PROP(name)                                                              \
  YG(jfloat, YGNodeStyleGet##name##JNI, jlong n) { return YGNodeStyleGet##name(N(n)); } \
  YG(void, YGNodeStyleSet##name##JNI, jlong n, jfloat v) { YGNodeStyleSet##name(N(n), v); }
FLOAT_PROP(Flex)
FLOAT_PROP(FlexGrow)
FLOAT_PROP(FlexShrink)
FLOAT_PROP(AspectRatio)

// Style: values (points, percent, auto)
#define VALUE_PROP(name)                                                                        \
  YG(jlong, YGNodeStyleGet##name##JNI, jlong n) { return packValue(YGNodeStyleGet##name(N(n))); } \
  YG(void, YGNodeStyleSet##name##JNI, jlong n, jfloat v) { YGNodeStyleSet##name(N(n), v); }       \
  YG(void, YGNodeStyleSet##name##PercentJNI, jlong n, jfloat v) { YGNodeStyleSet##name##Percent(N(n), v); }
#define AUTO_PROP(name) YG(void, YGNodeStyleSet##name##AutoJNI, jlong n) { YGNodeStyleSet##name##Auto(N(n)); }
VALUE_PROP(FlexBasis) AUTO_PROP(FlexBasis)
VALUE_PROP(Width) AUTO_PROP(Width)
VALUE_PROP(Height) AUTO_PROP(Height)
VALUE_PROP(MinWidth)
VALUE_PROP(MinHeight)
VALUE_PROP(MaxWidth)
VALUE_PROP(MaxHeight)

// Style: edges
#define EDGE_VALUE_PROP(name)                                                                                   \
  YG(jlong, YGNodeStyleGet##name##JNI, jlong n, jint edge) { return packValue(YGNodeStyleGet##name(N(n), static_cast<YGEdge>(edge))); } \
  YG(void, YGNodeStyleSet##name##JNI, jlong n, jint edge, jfloat v) { YGNodeStyleSet##name(N(n), static_cast<YGEdge>(edge), v); }       \
  YG(void, YGNodeStyleSet##name##PercentJNI, jlong n, jint edge, jfloat v) { YGNodeStyleSet##name##Percent(N(n), static_cast<YGEdge>(edge), v); }
EDGE_VALUE_PROP(Margin)
EDGE_VALUE_PROP(Padding)
EDGE_VALUE_PROP(Position)
YG(void, YGNodeStyleSetMarginAutoJNI, jlong n, jint edge) { YGNodeStyleSetMarginAuto(N(n), static_cast<YGEdge>(edge)); }
YG(jfloat, YGNodeStyleGetBorderJNI, jlong n, jint edge) { return YGNodeStyleGetBorder(N(n), static_cast<YGEdge>(edge)); }
YG(void, YGNodeStyleSetBorderJNI, jlong n, jint edge, jfloat v) { YGNodeStyleSetBorder(N(n), static_cast<YGEdge>(edge), v); }

// Batched style inputs (YogaStyleInputs): a key followed by its arguments, in one float array.
YG(void, YGNodeSetStyleInputsJNI, jlong p, jfloatArray inputs, jint size) {
  float* in = e->GetFloatArrayElements(inputs, nullptr);
  YGNodeRef n = N(p);
  for (int i = 0; i < size;) {
    int key = static_cast<int>(in[i++]);
    float a = i < size ? in[i] : 0, b = i + 1 < size ? in[i + 1] : 0;
    YGEdge edge = static_cast<YGEdge>(static_cast<int>(a));
    switch (key) {
      case 0: YGNodeStyleSetDirection(n, static_cast<YGDirection>(static_cast<int>(a))); i++; break;
      case 1: YGNodeStyleSetFlexDirection(n, static_cast<YGFlexDirection>(static_cast<int>(a))); i++; break;
      case 2: YGNodeStyleSetFlex(n, a); i++; break;
      case 3: YGNodeStyleSetFlexGrow(n, a); i++; break;
      case 4: YGNodeStyleSetFlexShrink(n, a); i++; break;
      case 5: YGNodeStyleSetFlexBasis(n, a); i++; break;
      case 6: YGNodeStyleSetFlexBasisPercent(n, a); i++; break;
      case 7: YGNodeStyleSetFlexBasisAuto(n); break;
      case 8: YGNodeStyleSetFlexWrap(n, static_cast<YGWrap>(static_cast<int>(a))); i++; break;
      case 9: YGNodeStyleSetWidth(n, a); i++; break;
      case 10: YGNodeStyleSetWidthPercent(n, a); i++; break;
      case 11: YGNodeStyleSetWidthAuto(n); break;
      case 12: YGNodeStyleSetMinWidth(n, a); i++; break;
      case 13: YGNodeStyleSetMinWidthPercent(n, a); i++; break;
      case 14: YGNodeStyleSetMaxWidth(n, a); i++; break;
      case 15: YGNodeStyleSetMaxWidthPercent(n, a); i++; break;
      case 16: YGNodeStyleSetHeight(n, a); i++; break;
      case 17: YGNodeStyleSetHeightPercent(n, a); i++; break;
      case 18: YGNodeStyleSetHeightAuto(n); break;
      case 19: YGNodeStyleSetMinHeight(n, a); i++; break;
      case 20: YGNodeStyleSetMinHeightPercent(n, a); i++; break;
      case 21: YGNodeStyleSetMaxHeight(n, a); i++; break;
      case 22: YGNodeStyleSetMaxHeightPercent(n, a); i++; break;
      case 23: YGNodeStyleSetJustifyContent(n, static_cast<YGJustify>(static_cast<int>(a))); i++; break;
      case 24: YGNodeStyleSetAlignItems(n, static_cast<YGAlign>(static_cast<int>(a))); i++; break;
      case 25: YGNodeStyleSetAlignSelf(n, static_cast<YGAlign>(static_cast<int>(a))); i++; break;
      case 26: YGNodeStyleSetAlignContent(n, static_cast<YGAlign>(static_cast<int>(a))); i++; break;
      case 27: YGNodeStyleSetPositionType(n, positionIn(static_cast<int>(a))); i++; break;
      case 28: YGNodeStyleSetAspectRatio(n, a); i++; break;
      case 29: YGNodeStyleSetOverflow(n, static_cast<YGOverflow>(static_cast<int>(a))); i++; break;
      case 30: YGNodeStyleSetDisplay(n, static_cast<YGDisplay>(static_cast<int>(a))); i++; break;
      case 31: YGNodeStyleSetMargin(n, edge, b); i += 2; break;
      case 32: YGNodeStyleSetMarginPercent(n, edge, b); i += 2; break;
      case 33: YGNodeStyleSetMarginAuto(n, edge); i++; break;
      case 34: YGNodeStyleSetPadding(n, edge, b); i += 2; break;
      case 35: YGNodeStyleSetPaddingPercent(n, edge, b); i += 2; break;
      case 36: YGNodeStyleSetBorder(n, edge, b); i += 2; break;
      case 37: YGNodeStyleSetPosition(n, edge, b); i += 2; break;
      case 38: YGNodeStyleSetPositionPercent(n, edge, b); i += 2; break;
      case 39: {
        std::lock_guard<std::mutex> lock(gLock);
        if (a != 0) gReferenceBaseline.insert(n); else gReferenceBaseline.erase(n);
        i++;
        break;
      }
      default: i = size;
    }
  }
  e->ReleaseFloatArrayElements(inputs, in, JNI_ABORT);
}
