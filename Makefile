test:
	javac -d out $$(find src -name "*.java")
	timeout 9 java -cp out com.raltedex.PeerTest
